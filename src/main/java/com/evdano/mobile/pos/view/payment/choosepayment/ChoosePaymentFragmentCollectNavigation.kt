/*
 * Suspends while collecting the view model's navigation flow through a collector bound to this
 * fragment.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

suspend fun ChoosePaymentFragment.collectNavigation() {
    viewModel.navigationFlow.collect(ChoosePaymentNavigationCollector(this))
}
