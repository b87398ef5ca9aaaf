/*
 * Lists the outcomes of the marking sale check: the allowed state and each blocking reason.
 */
package com.evdano.mobile.pos.usecase.marking

enum class MarkingAvailability {
    AVAILABLE,
    PROHIBITED_NOT_FFD12,
    PROHIBITED_UNKNOWN_FFD,
    PROHIBITED_CHESTNY_NOT_INITIALIZED,
    PROHIBITED_NOT_PAID,
    MARKING_NOT_ENABLED,
    PIOT_ESP_AIDL_ERROR
}
