/*
 * Models the gift card apply screen as one of two states: Init, with the confirmation button
 * always hidden, or Ready, carrying card details, an optional payment breakdown, an optional error
 * and the action button label.
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.ui

sealed class ViewState {

    abstract val isConfirmationButtonVisible: Boolean

    object Init : ViewState() {
        override val isConfirmationButtonVisible: Boolean = false
    }

    data class Ready(

        val currentBalance: String?,
        val initialBalance: String?,
        val number: String,
        val expireDate: String?,
        val isValid:Boolean,
        val paymentInfo: PaymentInfo?,
        val errorMessage: String?,
        override val isConfirmationButtonVisible: Boolean,
        val actionButtonText:String
    ) : ViewState() {

        /**
         * Holds amounts as already formatted strings, so no numeric arithmetic is done on them
         * here.
         */
        data class PaymentInfo(
            val sumWithoutGiftCard: String,
            val totalSum: String,
            val balanceAfterUse: String
        )
    }

}
