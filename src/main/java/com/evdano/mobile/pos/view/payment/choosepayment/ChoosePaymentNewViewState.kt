/*
 * Models the choose-payment screen as a closed set of states: Initializing carries only the
 * pay-button state, while the Ready subtypes also supply a title and say whether comment and
 * digital cheque are available. Default takes most of its flags from its caller, while Surcharge
 * fixes its title and turns both availabilities off.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.usecase.payment.PayButtonsState
import com.evdano.mobile.pos.view.payment.choosepayment.mvi.Text

sealed class ChoosePaymentNewViewState {

    sealed class Ready(
            open val payButtonsState: PayButtonsState
    ) : ChoosePaymentNewViewState() {
        data class Default(
                override val payButtonsState: PayButtonsState,
                override val title: Text,
                override val isDigitalChequeAvailable: Boolean,
                val toPayInfo: String,
                val customerInfo: String,
                val shouldHighlightCheque: Boolean,
                val isCommentEmpty: Boolean,
                val isDiscountButtonEnabled: Boolean,
                val isCustomerButtonEnabled: Boolean,
                val bonusOrDiscount: BonusOrDiscountNewViewState?
        ) : Ready(payButtonsState) {
            /**
             * A comment is always available in the default state, unlike in Surcharge.
             */
            override val isCommentAvailable = true
        }

        data class Surcharge(
                override val payButtonsState: PayButtonsState,
                val totalSum: String,
                val toPaySum: String
        ) : Ready(payButtonsState) {
            override val title = Text.Resource(R.string.choose_payment_gift_card_title)
            /**
             * The private setter keeps this false to outside code, and nothing in this class
             * changes it, so a Surcharge state never offers a digital cheque.
             */
            override var isDigitalChequeAvailable: Boolean = false
                private set
            override var isCommentAvailable: Boolean = false
                private set
        }

        abstract val title: Text
        abstract val isCommentAvailable: Boolean
        abstract val isDigitalChequeAvailable: Boolean
    }

    class Initializing(
            val payButtonsState: PayButtonsState
    ) : ChoosePaymentNewViewState()
}
