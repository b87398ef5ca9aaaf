/*
 * Feeds each observed digital cheque result to a ContactChangedCollector for this fragment.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

internal suspend fun ChoosePaymentFragment.collectDigitalChequeResult() {
    coordinator.getDigitalChequeResult().observeResult().collect(ContactChangedCollector(this))
}
