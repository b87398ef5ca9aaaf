/*
 * Carries the remaining, change and total amounts, the card and advance error texts, and the
 * display flags for a payment screen.
 */
package com.evdano.mobile.pos.view.payment.mixed.feature

import java.math.BigDecimal

/**
 * Only changeAmount has a default; every other field must be supplied.
 */
data class ViewState(
        var leftAmount: BigDecimal,
        var changeAmount: BigDecimal = BigDecimal.ZERO,
        val total: BigDecimal,
        val cardErrorText: String?,
        val byAdvanceErrorText: String?,
        val isChangeVisible: Boolean,
        val isPaymentByAdvanceEnabled: Boolean,
        val isSumLeftHighlighted: Boolean,
        val isPaymentTypesExpanded: Boolean,
        val isExpandPaymentTypesButtonVisible: Boolean
)
