/*
 * Maps result codes to coordinator calls: 10001 calls backToSale, 10100 calls
 * openDebtRepaymentProcessing, and every other code is ignored.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import kotlinx.coroutines.flow.FlowCollector

internal class ResultCodeCollector(
    private val fragment: ChoosePaymentFragment,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        when (value) {
            10001 -> fragment.coordinator.backToSale()
            10100 -> fragment.coordinator.openDebtRepaymentProcessing()
        }
    }
}
