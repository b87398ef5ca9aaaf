/*
 * Collects KKT operation results and, for each non-null one, asks the fragment's coordinator to
 * show the finished-operation screen.
 */
package com.evdano.mobile.pos.view.payment.mixed

import com.evdano.mobile.pos.view.payment.mixed.coordinator.KktOperationResult
import kotlinx.coroutines.flow.FlowCollector

internal class KktResultCollector(
    private val fragment: MixedPaymentFragment
): FlowCollector<KktOperationResult?> {

    override suspend fun emit(value: KktOperationResult?) {
        // Null emissions are skipped, so nothing is shown for them.
        value ?: return
        // requireArguments throws if the fragment has no arguments bundle.
        val args = MixedPaymentFragmentArgs.fromBundle(fragment.requireArguments())

        fragment.coordinator.showFinishedOperationScreen(
            value.change,
            value.isKktChequePrinted,
            value.recentChequeModel,
            args.operationType
        )
    }

}
