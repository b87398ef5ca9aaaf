/*
 * Builds a block that collects the view model's uiFlow into a UiCommandCollector.
 */
package com.evdano.mobile.pos.view.payment.mixed

import kotlinx.coroutines.CoroutineScope

internal fun collectUiCommands(
    mixed: MixedPaymentFragment
): suspend CoroutineScope.() -> Unit = {
    mixed.viewModel.uiFlow.collect(UiCommandCollector(mixed)) 
}
