/*
 * Models the payment selection screen's state as either Initializing or one Ready snapshot, which
 * carries the texts, button flags and payment type availability to render.
 */
package com.evdano.mobile.pos.view.payment.selection.viewstate

import com.evdano.mobile.pos.usecase.payment.PaymentTypeAvailability

sealed class ChoosePaymentViewState {
    object Initializing : ChoosePaymentViewState()

    /**
     * As a data class, two Ready states with equal fields compare equal, and copy can change a
     * single field.
     */
    data class Ready(
            val title: String,
            val customerInfo: String,
            val toPayInfo: String,
            val isCommentEmpty: Boolean,
            val isDiscountButtonEnabled: Boolean,
            val payButtonsState: PaymentTypeAvailability,
            val isDigitalChequeAvailable: Boolean,
            val isNoAcquiring: Boolean,
            val isQrPaymentEnabled: Boolean,
            val isCustomerButtonEnabled: Boolean,
            val bonusOrDiscount: BonusOrDiscountViewState?,
            val isAdvanceButtonVisible: Boolean
    ) : ChoosePaymentViewState()
}
