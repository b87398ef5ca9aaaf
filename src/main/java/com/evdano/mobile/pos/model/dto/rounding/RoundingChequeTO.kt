/*
 * Carries a discount, an integer needsRound value and the positions involved.
 */
package com.evdano.mobile.pos.model.dto.rounding

import java.math.BigDecimal

data class RoundingChequeTO(
    val discount: BigDecimal,
    val needsRound: Int,
    val positions: List<RoundingPositionTO>
)
