/*
 * Describes one rounded position by id, with price, count, sum, ratio and a discount-prohibited
 * flag.
 */
package com.evdano.mobile.counterparty.dto.rounding

import java.math.BigDecimal

data class RoundedPositionTO(
    val id: String,
    val price: BigDecimal,
    val count: BigDecimal,
    val sum: BigDecimal,
    val ratio: BigDecimal,
    val isDiscountProhibited: Boolean
)
