package com.evdano.mobile.pos.view.payment.mixed

suspend fun MixedPaymentFragment.collectNavigation() {
    // Suspends until navigationFlow completes or this coroutine is cancelled.
    viewModel.navigationFlow.collect(NavigationCollector(this))
}
