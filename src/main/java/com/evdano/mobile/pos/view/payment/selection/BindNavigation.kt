/*
 * Suspends and forwards every navigation event from the view model to NavigationCollector.
 */
package com.evdano.mobile.pos.view.payment.selection

suspend fun ChoosePaymentFragment.bindNavigation() {
    viewModel.navigationFlow.collect(NavigationCollector(this))
}
