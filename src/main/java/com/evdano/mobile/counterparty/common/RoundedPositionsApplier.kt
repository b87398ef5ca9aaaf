package com.evdano.mobile.counterparty.common

import com.evdano.mobile.counterparty.domain.rounding.RoundedPosition
import com.evdano.mobile.domain.Position
import java.math.BigDecimal

class RoundedPositionsApplier () {

    /**
     * Discount percent is zeroed and the price gap becomes the per-unit discount, with the rounded
     * price and sum as the discounted ones: price 1000 rounded to 950 gives 50.
     */
    fun apply(roundedPosition: RoundedPosition, position: Position): Position {
        return position.copy (
                _quantity = roundedPosition.count,
                discount = BigDecimal.ZERO,
                discountSum = position.price.subtract(roundedPosition.price),
                priceWithDiscount = roundedPosition.price,
                sumWithDiscount = roundedPosition.sum
        )
    }
}
