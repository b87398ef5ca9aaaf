/*
 * Pairs an amount with a discount value, both mutable and nullable.
 */
package com.evdano.mobile.domain

import java.math.BigDecimal

data class DiscountLevel(
        var amount: BigDecimal?,
        var discount: BigDecimal?
)
