/*
 * Converts a rounded cheque transfer object to its domain form. Positions go through
 * RoundingPositionListMapper, both sums are multiplied by 100, and ratio passes through unchanged.
 */
package com.evdano.mobile.poscore.common.mappers.rounding

import com.evdano.mobile.counterparty.domain.rounding.RoundedCheque
import com.evdano.mobile.counterparty.dto.rounding.RoundedChequeTO
import java.math.BigDecimal

class RoundedChequeMapper {

    fun apply(roundedChequeTO: RoundedChequeTO): RoundedCheque =
        RoundedCheque(RoundingPositionListMapper().apply(roundedChequeTO.positions),
            roundedChequeTO.sum.multiply(BigDecimal(100)),
            roundedChequeTO.sumWithoutDiscount.multiply(BigDecimal(100)),
            roundedChequeTO.ratio)
}
