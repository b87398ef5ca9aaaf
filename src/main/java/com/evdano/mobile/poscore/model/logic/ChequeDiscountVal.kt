/*
 * Represents the discount applied to a whole cheque as a percent, an absolute sum or no discount,
 * and picks which kind from two raw values.
 */
package com.evdano.mobile.poscore.model.logic

import java.math.BigDecimal

sealed class ChequeDiscountVal {
    class Absolute(val absolute: BigDecimal) : ChequeDiscountVal()
    class Percent(val percent: BigDecimal) : ChequeDiscountVal()
    class Zero : ChequeDiscountVal()

    companion object {

        @JvmStatic
        fun createChequeDiscountVal(discount: BigDecimal, discountSum: BigDecimal) : ChequeDiscountVal {
            // A positive percent wins over the sum. For example, discount 5 and discountSum 100
            // gives Percent(5). Zero or negative values for both give Zero.
            return when {
                discount > BigDecimal.ZERO -> ChequeDiscountVal.Percent(discount)
                discountSum > BigDecimal.ZERO -> ChequeDiscountVal.Absolute(discountSum)
                else -> ChequeDiscountVal.Zero()
            }
        }
    }
}
