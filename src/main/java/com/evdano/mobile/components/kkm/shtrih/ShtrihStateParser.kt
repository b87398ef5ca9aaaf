/*
 * Converts a fiscal storage communication status into a DeviceState. It first copies the first
 * unsent document's number and date and the unsent count, then derives error flags from the
 * communication state code and lets the state choose its type. Only parseDeviceState is public.
 * The helper needs unsendedDocsCount to be set before it runs, because hasUnsendedDocs is computed
 * from it.
 */
@file:JvmName("ShtrihStateParser")

package com.evdano.mobile.components.kkm.shtrih

import com.evdano.mobile.components.common.formatters.DateFormatter
import com.evdano.mobile.components.kkm.model.DeviceState
import com.evdano.mobile.components.kkm.model.StateType
import com.shtrih.fiscalprinter.command.FSCommunicationStatus

private const val JPOS_DATE_FORMAT = "dd.MM.yyyy"

const val SHTRIH_ARHIVE_FM_OVERLOAD = 6
const val SHTRIH_EXPIRED_LIFETIME = 5
const val SHTRIH_RESOURCE_OVERLOAD = 20
const val SHTRIH_EXCEEDED_WAITING_ITEM = 21

fun parseDeviceState(status: FSCommunicationStatus): DeviceState {
    val communicationState = status.communicationState
    val state = DeviceState(StateType.UNKNOWN)
    state.firstUnsendedDocNum = status.firstUnsentDocumentNumber
    // The status date goes through orderDateReverseFormat with JPOS_DATE_FORMAT and is then
    // rewritten in the yyyy-MM-dd HH:mm:ss pattern.
    state.firstUnsendedDocDate = DateFormatter.dateFormat(
        DateFormatter.orderDateReverseFormat(status.firstUnsentDocumentDateTime.toString(), JPOS_DATE_FORMAT),
        "yyyy-MM-dd HH:mm:ss"
    )
    state.unsendedDocsCount = status.unsentDocumentsCount
    readStateAndSetError(state, communicationState)
    return state
}

/**
 * Sets the error flags from the communication state. hasUnsendedDocs is true whenever a document
 * is unsent.
 */
private fun readStateAndSetError(state: DeviceState, communicationState: Int) {
    /*
    * 5 – исчерпан ресурс до замены КЛ
    * 6 –  архив ФМ переполнен
    * 20 – исчерпан ресурс хранения
    * 21 – исчерпан ресурс ожидания передачи сообщения ОФД
    * */

    state.hasUnsendedDocs = state.unsendedDocsCount.toInt() > 0
    state.criticalError = false
    state.lessThan30DaysOfFNResource = false

    // Codes outside the four constants set no flag here, and codes 6 and 20 both set
    // memoryOverload.
    when (communicationState) {
        SHTRIH_EXPIRED_LIFETIME -> state.needToChange = true
        SHTRIH_ARHIVE_FM_OVERLOAD -> state.memoryOverload = true
        SHTRIH_RESOURCE_OVERLOAD -> state.memoryOverload = true
        SHTRIH_EXCEEDED_WAITING_ITEM -> state.exceededWaitingTime = true
    }

    // Called last, after every flag above has been assigned.
    state.checkAndSwitchState()
}
