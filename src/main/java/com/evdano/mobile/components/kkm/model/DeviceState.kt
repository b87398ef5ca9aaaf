/*
 * Holds device health flags and derives a state type from them. Callers write the private flags
 * through the setters and read them back only through getErrorList, which maps each true flag to
 * one DeviceStateError in a fixed order. checkAndSwitchState sets type to WITH_ERRORS when that
 * list is non-empty and to NORMAL otherwise. The setters never touch type, so checkAndSwitchState
 * must run after the last flag is set, or type keeps its earlier value.
 */
package com.evdano.mobile.components.kkm.model

/**
 * The caller picks the initial type, which need not match the flags, all false at first, until
 * checkAndSwitchState runs.
 */
class DeviceState(var type: StateType) {

    private var needToChange: Boolean = false
    private var lessThan30DaysOfFNResource: Boolean = false
    private var memoryOverload: Boolean = false
    private var criticalError: Boolean = false
    private var exceededWaitingTime: Boolean = false
    private var hasUnsendedDocs: Boolean = false
    /**
     * These three values are informational and getErrorList ignores them. A nonzero
     * unsendedDocsCount alone never makes the state WITH_ERRORS; only the hasUnsendedDocs flag
     * does.
     */
    var unsendedDocsCount: Long = 0
    var firstUnsendedDocDate: String = ""
    var firstUnsendedDocNum: Long = 0
    private var docsNotSendMoreThan30Days: Boolean = false

    fun setNeedToChange(needToChange: Boolean) {
        this.needToChange = needToChange
    }

    fun setLessThan30DaysOfFNResource(lessThan30DaysOfFNResource: Boolean) {
        this.lessThan30DaysOfFNResource = lessThan30DaysOfFNResource
    }

    fun setMemoryOverload(memoryOverload: Boolean) {
        this.memoryOverload = memoryOverload
    }

    fun setCriticalError(criticalError: Boolean) {
        this.criticalError = criticalError
    }

    fun setExceededWaitingTime(exceededWaitingTime: Boolean) {
        this.exceededWaitingTime = exceededWaitingTime
    }

    fun setHasUnsendedDocs(hasUnsendedDocs: Boolean) {
        this.hasUnsendedDocs = hasUnsendedDocs
    }

    fun setDocsNotSendMoreThan30Days(docsNotSendMoreThan30Days: Boolean) {
        this.docsNotSendMoreThan30Days = docsNotSendMoreThan30Days
    }

    /**
     * Builds a fresh list on each call, in the order of the checks below. For example,
     * memoryOverload and hasUnsendedDocs both true gives [MEMORY_OVERLOAD, HAS_UNSENDED_DOCS].
     */
    fun getErrorList(): List<DeviceStateError> {
        val errorList: MutableList<DeviceStateError> = mutableListOf()

        if (needToChange)
            errorList.add(DeviceStateError.NEED_TO_CHANGE)

        if (lessThan30DaysOfFNResource)
            errorList.add(DeviceStateError.LESS_THAN_30_DAYS_OF_FN_RESOURCE)

        if (memoryOverload)
            errorList.add(DeviceStateError.MEMORY_OVERLOAD)

        if (criticalError)
            errorList.add(DeviceStateError.CRITICAL_ERROR)

        if (exceededWaitingTime)
            errorList.add(DeviceStateError.EXCEEDED_WAITING_TIME)

        if (hasUnsendedDocs)
            errorList.add(DeviceStateError.HAS_UNSENDED_DOCS)

        if (docsNotSendMoreThan30Days)
            errorList.add(DeviceStateError.DOCS_NOT_SEND_MORE_THAN_30_DAYS)

        return errorList
    }

    fun checkAndSwitchState() {
        this.type = if (this.getErrorList().isNotEmpty()) StateType.WITH_ERRORS
        else StateType.NORMAL
    }

    /**
     * A multi-line dump that shows the private flags, which have no getters of their own.
     */
    override fun toString(): String {
        return "DeviceState(type=" + type + ",\n" +
                "needToChange=" + needToChange + ",\n" +
                "lessThan30DaysOfFNResource=" + lessThan30DaysOfFNResource + ",\n" +
                "memoryOverload=" + memoryOverload + ",\n" +
                "criticalError=" + criticalError + ",\n" +
                "exceededWaitingTime=" + exceededWaitingTime + ",\n" +
                "hasUnsendedDocs=" + hasUnsendedDocs + ",\n" +
                "unsendedDocsCount=" + unsendedDocsCount + ",\n" +
                "firstUnsendedDocDate='" + firstUnsendedDocDate + "',\n" +
                "firstUnsendedDocNum=" + firstUnsendedDocNum + ",\n" +
                "docsNotSendMoreThan30Days=" + docsNotSendMoreThan30Days + ")"
    }
}
