/*
 * Builds the rounding request for a demand. It converts the absolute cheque discount from
 * hundredths to whole units, sends isNeedRound as a 1 or 0 flag, and maps each position.
 */
package com.evdano.mobile.counterparty.common.mappers.tomapper

import com.evdano.mobile.counterparty.dto.rounding.RoundingChequeTO
import com.evdano.mobile.domain.Operation
import java.math.BigDecimal

class RoundingChequeTOMapper(val isNeedRound: Boolean) {

    fun apply(op: Operation.Demand): RoundingChequeTO {
        return RoundingChequeTO(
                op.absoluteChequeDiscount.divide(BigDecimal(100)),
                if (isNeedRound) 1 else 0,
                RoundingPositionsListMapperTO().apply(op.positions)
        )
    }
}
