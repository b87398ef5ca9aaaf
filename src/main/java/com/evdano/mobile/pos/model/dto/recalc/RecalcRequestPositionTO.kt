/*
 * One entry of RecalcRequestTO.positions: an assortment with quantity, price and
 * discount-prohibition flag.
 */
package com.evdano.mobile.pos.model.dto.recalc

import java.math.BigDecimal

data class RecalcRequestPositionTO(
        val assortment: RecalcAssortmentTO,
        val quantity: BigDecimal,
        val price: BigDecimal,
        val isDiscountProhibited: Boolean)
