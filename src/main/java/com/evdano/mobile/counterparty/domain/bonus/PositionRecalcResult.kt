/*
 * Immutable, serializable result for one recalculated position, pairing its price with the
 * discounted price.
 */
package com.evdano.mobile.counterparty.domain.bonus

import com.evdano.mobile.domain.BaseId

import java.io.Serializable
import java.math.BigDecimal

data class PositionRecalcResult(val assortmentId: BaseId, val quantity: BigDecimal, val price: BigDecimal, val discountedPrice: BigDecimal): Serializable
