/*
 * Converts between a discount sum and a discount percent of a full price, dividing to 16 decimal
 * places with half-up rounding.
 */
package com.evdano.mobile.pos.common

import java.math.BigDecimal

internal object DiscountUtils {
    fun getDiscountPercent(fullPrice: BigDecimal, discountSum: BigDecimal): BigDecimal =
        if (fullPrice > BigDecimal.ZERO) {
            // Example: price 200 and discount 50 give 1 − 150/200 = 0.25, times 100 = 25.
            BigDecimal.ONE.minus(
                fullPrice.minus(discountSum)
                    .divide(fullPrice, 16, BigDecimal.ROUND_HALF_UP)
            )
                .multiply(BigDecimal(100))
        } else {
            BigDecimal.ZERO
        }

    /**
     * Example: price 200 and 25 percent give 200 × 0.25 = 50.
     */
    fun getDiscountTotal(fullPrice: BigDecimal, discount: BigDecimal): BigDecimal =
        fullPrice.multiply(discount.divide(BigDecimal(100), 16, BigDecimal.ROUND_HALF_UP))
}
