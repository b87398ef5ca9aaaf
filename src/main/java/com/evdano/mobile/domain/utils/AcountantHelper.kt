/*
 * Turns a full price plus either a discount amount or a discounted price into a discount percent
 * at scale 16, and returns zero when the full price is not positive.
 */
package com.evdano.mobile.domain.utils

import java.math.BigDecimal
import java.math.RoundingMode

object AcountantHelper {
    /**
     * Computes (1 - (full - discount) / full) * 100. For example, full 200 and discount 50 give 1
     * - 0.75 = 0.25, which becomes 25.
     */
    fun getDiscountPercent(fullPrice: BigDecimal, discountSum: BigDecimal?): BigDecimal {
        if (fullPrice.compareTo(BigDecimal.ZERO) > 0) {
            return BigDecimal.ONE.subtract(
                    fullPrice.subtract(discountSum).divide(fullPrice, 16, RoundingMode.HALF_UP)
            ).multiply(BigDecimal(100)).setScale(16, RoundingMode.HALF_UP)
        }
        return BigDecimal.ZERO
    }

    fun getDiscountPercentFromSums(fullPrice: BigDecimal, priceWithDiscount: BigDecimal?): BigDecimal {
        if (fullPrice > BigDecimal.ZERO )
            // Full 200 and discounted price 150 give 50 / 200 = 0.25, which becomes 25.
            return fullPrice.subtract(priceWithDiscount).divide(fullPrice, 16, RoundingMode.HALF_UP)
                    .multiply(BigDecimal(100)).setScale(16, RoundingMode.HALF_UP)
        return BigDecimal.ZERO
    }
}
