/*
 * Builds a block that collects KKT results from the fragment's coordinator into a
 * KktResultCollector.
 */
package com.evdano.mobile.pos.view.payment.mixed

import kotlinx.coroutines.CoroutineScope

internal fun collectKktResults(
    mixed: MixedPaymentFragment
): suspend CoroutineScope.() -> Unit = {
    mixed.coordinator.kktResult.observeResult().collect(KktResultCollector(mixed))
}
