/*
 * Holds rounded positions with their sum, sum without discount and ratio; generated equality
 * compares BigDecimals by scale, so 1.0 differs from 1.00.
 */
package com.evdano.mobile.pos.model.dto.rounding

import java.math.BigDecimal

data class RoundedChequeTO(
    val positions: List<RoundingPositionTO>,
    val sum: BigDecimal,
    val sumWithoutDiscount: BigDecimal,
    val ratio: BigDecimal
)
