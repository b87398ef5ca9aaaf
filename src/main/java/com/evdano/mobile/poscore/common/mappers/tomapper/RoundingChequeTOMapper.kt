/*
 * Builds the rounding request for a demand operation, turning its discount and positions into
 * transfer-object form.
 */
package com.evdano.mobile.poscore.common.mappers.tomapper

import com.evdano.mobile.domain.Operation
import com.evdano.mobile.counterparty.dto.rounding.RoundingChequeTO
import java.math.BigDecimal

private const val MAX_QUANTITY_PRECESSION = 3

class RoundingChequeTOMapper(val isNeedRound: Boolean) {

    /**
     * Dividing exactly by 100 always terminates, so 250 becomes 2.5. The rounding flag is sent as
     * 1 or 0.
     */
    fun apply(op: Operation.Demand): RoundingChequeTO =
        RoundingChequeTO(op.absoluteChequeDiscount.divide(BigDecimal(100)),
            if (isNeedRound) 1 else 0,
            RoundingPositionsListMapperTO().apply(op.positions))
}
