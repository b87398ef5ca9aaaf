/*
 * Mutable record linking a discount id to a correction, discount and sum.
 */
package com.evdano.mobile.domain

import java.math.BigDecimal

class DiscountInfo(
        var discountId : BaseId?,
        var salesAmountCorrection : BigDecimal = BigDecimal.ZERO,
        var discount : BigDecimal? = null,
        var demandSum : BigDecimal? = null
)
