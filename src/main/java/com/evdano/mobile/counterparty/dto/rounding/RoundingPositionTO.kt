/*
 * Describes one position by id, with price, count, an optional discount and whether discounts are
 * prohibited.
 */
package com.evdano.mobile.counterparty.dto.rounding

import java.math.BigDecimal

data class RoundingPositionTO(
    val id: String,
    val price: BigDecimal,
    val count: BigDecimal,
    val discount: BigDecimal?,
    val isDiscountProhibited: Boolean
)
