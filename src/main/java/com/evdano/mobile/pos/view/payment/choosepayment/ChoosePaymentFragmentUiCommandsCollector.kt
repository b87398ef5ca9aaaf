/*
 * Suspends while collecting the view model's UI command flow through a collector bound to this
 * fragment.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

suspend fun ChoosePaymentFragment.collectUiCommands() {
    viewModel.uiFlow.collect(ChoosePaymentUiCommandCollector(this))
}
