/*
 * Maps result codes to coordinator calls: 10010 calls backToSale, 10100 calls
 * openDebtRepaymentProcessing, and every other code is ignored.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import kotlinx.coroutines.flow.FlowCollector

internal class AltResultCodeCollector(
    private val fragment: ChoosePaymentFragment,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        when (value) {
            10010 -> fragment.coordinator.backToSale()
            10100 -> fragment.coordinator.openDebtRepaymentProcessing()
        }
    }
}
