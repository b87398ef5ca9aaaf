package com.evdano.mobile.pos.view.payment.card.payment

import com.evdano.mobile.pos.view.payment.card.common.AcquiringAction

/**
 * What the card payment screen shows: its title (the sum line), its message and the payment
 * state that decides what the screen's buttons do.
 */
class AcquiringViewModel {
    var title: String = ""
    var message: String = ""
    var paymentState: AcquiringAction = AcquiringAction.NONE_OTHER
}
