/*
 * Mirrors RecalcRequestPositionTO but adds discountedPrice beside price and uses
 * RecalcResponseAssortment for assortment.
 */
package com.evdano.mobile.pos.model.dto.recalc

import java.math.BigDecimal

data class RecalcResponsePositionsTO(
        val assortment: RecalcResponseAssortment,
        val quantity: BigDecimal,
        val price: BigDecimal,
        val discountedPrice: BigDecimal,
        val isDiscountProhibited: Boolean)
