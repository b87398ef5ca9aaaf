/*
 * Holds cheque data: an optional discount, an integer needsRound value and its positions.
 */
package com.evdano.mobile.counterparty.dto.rounding

import java.math.BigDecimal

data class RoundingChequeTO(
    val discount: BigDecimal?,
    val needsRound: Int,
    val positions: List<RoundingPositionTO>
)
