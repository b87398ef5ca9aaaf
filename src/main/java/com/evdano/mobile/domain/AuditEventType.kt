/*
 * Lists the audit event types, each tied to the string used by the API.
 */
package com.evdano.mobile.domain

enum class AuditEventType(val apiValue:String) {
    INITIATE_EMERGENCY_MODE("INITIATE_EMERGENCY_MODE"),
    DEACTIVATE_EMERGENCY_MODE("DEACTIVATE_EMERGENCY_MODE");

    override fun toString() = apiValue

    companion object {
        /**
         * Returns null rather than throwing when no constant has this value.
         */
        fun fromApiValueSafe(apiValue:String) = values().firstOrNull {it.apiValue == apiValue}
    }
}
