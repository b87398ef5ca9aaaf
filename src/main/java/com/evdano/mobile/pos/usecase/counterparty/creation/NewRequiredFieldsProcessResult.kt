/*
 * Carries the four display and blocking flags computed by NewProcessRequiredFieldsUC.
 */
package com.evdano.mobile.pos.usecase.counterparty.creation

data class NewRequiredFieldsProcessResult(
    val showWarning: Boolean,
    val doEnumerateUnfilledFields: Boolean,
    val showFieldsError: Boolean,
    val counterpartyCreationProhibited: Boolean
)
