/*
 * Works out how much of an advance can still be refunded. The totals of all its refunds are added
 * up and subtracted from the advance total. Then a negative cash or non-cash part is moved onto
 * the other part.
 */
package com.evdano.mobile.pos.usecase.advance

import com.evdano.mobile.domain.Advance
import com.evdano.mobile.domain.AdvanceRefund
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.minus
import com.evdano.mobile.domain.plus
import com.evdano.mobile.domain.utils.isNegative
import java.math.BigDecimal
import javax.inject.Inject

class CalculateAdvanceRefundSumUC @Inject constructor(
) : ICalculateAdvanceRefundSumUC {

    /**
     * Calculate remaining amount that can be refunded from advance order.
     */
    override fun execute(advance: Advance): ComplexSum {
        val totalSum = advance.totalSum
        // With no refunds, the fold gives back its ComplexSum() starting value unchanged.
        val refundsSum = advance.refunds
            .map(AdvanceRefund::totalSum)
            .fold(ComplexSum()) { totalRefundSum, refundSum ->
                totalRefundSum + refundSum
            }

        val availableToRefundSum = totalSum - refundsSum

        // A negative cash or non-cash part is shifted onto the other part
        val availableAsAtolLimited = availableToRefundSum.run {
            var shiftedCash = this.cash
            var shiftedNonCash = this.nonCash

            // For example, cash -30 and nonCash 100 become cash 0 and nonCash 70. If both are
            // negative, say -10 and -5, all of it ends up in cash as -15, so the result can still
            // be negative.
            if (shiftedCash.isNegative()) {
                shiftedNonCash += shiftedCash
                shiftedCash = BigDecimal.ZERO
            }

            if (shiftedNonCash.isNegative()) {
                shiftedCash += shiftedNonCash
                shiftedNonCash = BigDecimal.ZERO
            }

            // qr is kept as computed, and the fourth component is reset to zero.
            ComplexSum(shiftedCash, shiftedNonCash, this.qr, BigDecimal.ZERO)
        }

        return availableAsAtolLimited
    }
}
