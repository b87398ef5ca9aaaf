/*
 * Four flags returned by ProcessRequiredFieldsUC that tell the form what to display and whether
 * creation is blocked.
 */
package com.evdano.mobile.pos.usecase.counterparty.creation

@Deprecated(message = "")
data class RequiredFieldsProcessResult(
    val showWarning: Boolean,
    val doEnumerateUnfilledFields: Boolean,
    val showFieldsError: Boolean,
    val counterpartyCreationProhibited: Boolean
)
