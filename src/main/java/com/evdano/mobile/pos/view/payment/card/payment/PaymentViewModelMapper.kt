package com.evdano.mobile.pos.view.payment.card.payment

import com.evdano.mobile.pos.view.payment.card.common.AcquiringAction

/**
 * Builds the card payment screen's view model from the payment state, the sum line shown as
 * its title and the message under it.
 */
class PaymentViewModelMapper {
    fun apply(action: AcquiringAction, sum: String, message: String): AcquiringViewModel =
        AcquiringViewModel().apply {
            paymentState = action
            title = sum
            this.message = message
        }
}
