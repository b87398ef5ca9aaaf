package com.evdano.mobile.counterparty.common

import com.evdano.mobile.counterparty.domain.rounding.RoundedPosition
import com.evdano.mobile.domain.Position
import java.math.BigDecimal

class RoundedPositionsApplier () {

    /**
     * Discount percent is zeroed and the price gap moves to discountAbs: price 1000 rounded to 950
     * gives 50.
     */
    fun apply(t1: RoundedPosition, t2: Position): Position {
        return t2.copy (
                quantity = t1.count,
                price = t1.price,
                discount = BigDecimal.ZERO,
                discountAbs = t2.price.subtract(t1.price),
                sum = t1.sum
        )
    }
}
