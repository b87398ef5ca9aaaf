/*
 * Describes one position by id, with BigDecimal price, count and discount.
 */
package com.evdano.mobile.pos.model.dto.rounding

import java.math.BigDecimal

data class RoundingPositionTO(
    val id: String,
    val price: BigDecimal,
    val count: BigDecimal,
    val discount: BigDecimal
)
