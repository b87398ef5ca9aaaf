/*
 * Error kinds that DeviceState.getErrorList reports, one per boolean flag there.
 */
package com.evdano.mobile.components.kkm.model

enum class DeviceStateError {
    NEED_TO_CHANGE, LESS_THAN_30_DAYS_OF_FN_RESOURCE, MEMORY_OVERLOAD,
    CRITICAL_ERROR, EXCEEDED_WAITING_TIME,
    HAS_UNSENDED_DOCS, DOCS_NOT_SEND_MORE_THAN_30_DAYS
}
