/*
 * Prices a sales return position with no discount: the ratio is always 0.00, so the amount is
 * quantity times price, rounded half-up to cents.
 */
package com.evdano.mobile.poscore.model.logic

import java.math.BigDecimal
import java.math.RoundingMode

class SalesReturnPositionAmountCalc : PositionAmountCalc() {
    fun getDiscountRatio(): BigDecimal = BigDecimal(0).setScale(2, RoundingMode.HALF_UP)
    override fun getAmount() = quantity.multiply(priceWithDiscount).setScale(2, RoundingMode.HALF_UP)

    val priceWithDiscount: BigDecimal get() = price * (BigDecimal(1.0).setScale(2, RoundingMode.HALF_UP) - getDiscountRatio())
}
