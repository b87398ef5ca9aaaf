package com.evdano.mobile.counterparty.common

import com.evdano.mobile.counterparty.domain.rounding.RoundedPosition
import com.evdano.mobile.domain.Position
import java.math.BigDecimal

class RoundedPositionsApplier () {

    /**
     * Discount percent is zeroed and the price gap becomes the per-unit discount, with the rounded
     * price and sum as the discounted ones: price 1000 rounded to 950 gives 50.
     */
    fun apply(t1: RoundedPosition, t2: Position): Position {
        return t2.copy (
                _quantity = t1.count,
                discount = BigDecimal.ZERO,
                discountSum = t2.price.subtract(t1.price),
                priceWithDiscount = t1.price,
                sumWithDiscount = t1.sum
        )
    }
}
