/*
 * Feeds each observed card payment completion result to an AltResultCodeCollector for this
 * fragment.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

internal suspend fun ChoosePaymentFragment.collectCardPaymentCompletion() {
    coordinator.getCardPaymentCompletion().observeResult().collect(AltResultCodeCollector(this))
}
