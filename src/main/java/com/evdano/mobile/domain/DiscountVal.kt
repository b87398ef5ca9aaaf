/*
 * Applies either a percent or an absolute discount to one amount.
 */
package com.evdano.mobile.domain

import java.math.BigDecimal

class DiscountVal(
        var percent: BigDecimal,
        var absolute: BigDecimal
) {
    fun applyTo(amount: BigDecimal) : BigDecimal {
        var amount = amount
        if (amount > BigDecimal.ZERO) {
            // A positive percent wins, so 200 at 10 gives 180; absolute applies otherwise, and
            // non-positive amounts return unchanged.
            if (percent > BigDecimal.ZERO) {
                amount =
                    amount.multiply(BigDecimal.ONE.subtract(percent.divide(BigDecimal(100))))
            } else if (absolute > BigDecimal.ZERO) {
                amount = amount.subtract(absolute)
            }
        }
        return amount
    }
}
