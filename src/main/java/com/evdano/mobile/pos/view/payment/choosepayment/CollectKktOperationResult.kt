/*
 * Feeds each observed KKT operation result to a KktOperationCollector for this fragment.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

internal suspend fun ChoosePaymentFragment.collectKktOperationResult() {
    coordinator.getKktOperationResult().observeResult().collect(KktOperationCollector(this))
}
