/*
 * Forwards every cash amount string from the input flow to the fragment as a cash wish.
 */
package com.evdano.mobile.pos.view.payment.mixed

import com.evdano.mobile.pos.common.createBigDecimalX100
import com.evdano.mobile.pos.view.payment.mixed.feature.Wish
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each entered cash amount into a [Wish.CashAmountChanged].
 */
internal class CashAmountCollector(
    private val fragment: MixedPaymentFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The conversion and the send happen once per emitted string, in emission order.
        fragment.sendWish(Wish.CashAmountChanged(value.createBigDecimalX100()))
    }
}
