/*
 * Feeds viewModel.navigationFlow to a NavigationCollector, either by collecting directly or by
 * handing back a block for later.
 */
package com.evdano.mobile.pos.view.payment.mixed

import kotlinx.coroutines.CoroutineScope

suspend fun MixedPaymentFragment.collectNavigation() {
    viewModel.navigationFlow.collect(NavigationCollector(this))
}

/**
 * Nothing is collected until a caller runs the returned block inside a CoroutineScope.
 */
internal fun collectNavigation(
    mixed: MixedPaymentFragment
): suspend CoroutineScope.() -> Unit = {
    mixed.viewModel.navigationFlow.collect(NavigationCollector(mixed))
}
