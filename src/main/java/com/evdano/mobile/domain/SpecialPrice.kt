package com.evdano.mobile.domain

import java.math.BigDecimal

/**
 * Properties of special price data class.
 */
data class SpecialPrice (
        /** discount amount */
        var fixedDiscount: BigDecimal? = null,

        /** symbolic identifier */
        var priceType: String? = null
)
