/*
 * Price amount paired with a price type name, both required.
 */
package com.evdano.mobile.domain

import java.math.BigDecimal

data class SalesPrice(
        val value: BigDecimal,
        val priceType: String
)
