/*
 * Turns a rounding response into a domain RoundedCheque. Positions go through
 * RoundingPositionListMapper, both sums are multiplied by 100 into hundredths, and ratio passes
 * through unchanged.
 */
package com.evdano.mobile.counterparty.common.mappers.rounding

import com.evdano.mobile.counterparty.domain.rounding.RoundedCheque
import com.evdano.mobile.counterparty.dto.rounding.RoundedChequeTO
import java.math.BigDecimal

class RoundedChequeMapper(
) {
    fun apply(roundedChequeTO: RoundedChequeTO): RoundedCheque {
        val positions =
                RoundingPositionListMapper().apply(roundedChequeTO.positions)
        // Example: a sum of 123.45 becomes 12345.00, and positions are scaled the same way.
        val sum = roundedChequeTO.sum.multiply(BigDecimal(100))
        val sumWithoutDiscount = roundedChequeTO.sumWithoutDiscount.multiply(BigDecimal(100))
        val ratio = roundedChequeTO.ratio

        return RoundedCheque(positions, sum, sumWithoutDiscount, ratio)
    }
}
