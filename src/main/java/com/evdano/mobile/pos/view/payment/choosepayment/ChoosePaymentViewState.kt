/*
 * Describes the choose-payment screen's states as a closed hierarchy: Initializing carries only
 * the pay buttons state, while Ready adds a title and availability flags for digital cheque and
 * comment. Ready is either Default, with display strings and button flags, or Surcharge, whose
 * title and flags are fixed.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.usecase.payment.PayButtonsState
import com.evdano.mobile.pos.view.payment.choosepayment.mvi.Text

sealed class ChoosePaymentViewState {

    class Initializing(
        val payButtonsState: PayButtonsState
    ) : ChoosePaymentViewState()

    /**
     * payButtonsState is open so each data class subclass can redeclare it as a constructor
     * property, making it part of that subclass's equals and copy.
     */
    sealed class Ready(open val payButtonsState: PayButtonsState) : ChoosePaymentViewState() {

        abstract val title: Text
        abstract val isDigitalChequeAvailable: Boolean
        abstract val isCommentAvailable: Boolean

        data class Default(
            override val payButtonsState: PayButtonsState,
            override val title: Text,
            override val isDigitalChequeAvailable: Boolean,
            override val isCommentAvailable: Boolean,
            val toPayInfo: String,
            val customerInfo: String,
            val shouldHighlightCheque: Boolean,
            val isCommentEmpty: Boolean,
            val isDiscountButtonEnabled: Boolean,
            val isCustomerButtonEnabled: Boolean,
            val bonusOrDiscount: BonusOrDiscountNewViewState?
        ) : Ready(payButtonsState)

        data class Surcharge(
            override val payButtonsState: PayButtonsState,
            val totalSum: String,
            val toPaySum: String
        ) : Ready(payButtonsState) {

            /**
             * Declared in the body, these fixed values are left out of the data class's equals,
             * hashCode and copy.
             */
            override val title = Text.Resource(R.string.choose_payment_gift_card_title)
            override val isDigitalChequeAvailable = false
            override val isCommentAvailable = false
        }
    }
}
