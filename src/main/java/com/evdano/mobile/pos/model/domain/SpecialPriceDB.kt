/*
 * Pairs an optional fixed discount amount with an optional price type name.
 */
package com.evdano.mobile.pos.model.domain

import java.math.BigDecimal

data class SpecialPriceDB(var fixedDiscount: BigDecimal? = null, var priceType: String? = null)
