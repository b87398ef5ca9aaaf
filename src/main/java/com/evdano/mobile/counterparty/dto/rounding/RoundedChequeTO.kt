/*
 * Carries a rounded cheque: its positions, totals with and without discount, and a ratio.
 */
package com.evdano.mobile.counterparty.dto.rounding

import java.math.BigDecimal

data class RoundedChequeTO(
    val positions: List<RoundedPositionTO>,
    val sum: BigDecimal,
    val sumWithoutDiscount: BigDecimal,
    val ratio: BigDecimal
)
