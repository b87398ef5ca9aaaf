/*
 * Discount given as a percent or an absolute amount and applied to a price by applyTo.
 */
package com.evdano.mobile.poscore.model

import java.math.BigDecimal

open class DiscountVal (
        var percent: BigDecimal,
        var absolute: BigDecimal
    ) {
    fun applyTo(amount: BigDecimal) : BigDecimal {
        var result = amount

        if(result <= BigDecimal.ZERO) {
            return result
        }

        // Percent takes precedence over absolute, so with amount 200 and percent 10 the result is
        // 200 × 0.9 = 180, whatever absolute holds.
        if(percent > BigDecimal.ZERO) {
            result *= BigDecimal.ONE.minus(percent.divide(BigDecimal(100)))
        }else if(absolute > BigDecimal.ZERO){
            result -= absolute
        }

        return result
    }
}
