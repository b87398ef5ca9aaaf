/*
 * Feeds each observed QR payment result to a QrPaymentCollector for this fragment.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

internal suspend fun ChoosePaymentFragment.collectQrPaymentResult() {
    coordinator.getQrPaymentResult().observeResult().collect(QrPaymentCollector(this))
}
