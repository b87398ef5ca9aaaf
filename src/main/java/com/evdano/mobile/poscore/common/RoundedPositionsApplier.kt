/*
 * Turns a rounding result into a copy of the position that carries the whole price reduction as an
 * absolute discountSum, with percentage discount zeroed and quantity, discounted price and sum
 * taken from the rounded values.
 */
package com.evdano.mobile.poscore.common

import com.evdano.mobile.domain.Position
import com.evdano.mobile.counterparty.domain.rounding.RoundedPosition
import java.math.BigDecimal

class RoundedPositionsApplier {
    fun apply(roundedPosition: RoundedPosition, position: Position): Position {
        val priceDiff = position.price.subtract(roundedPosition.price)
        return position.copy(
            discount = BigDecimal.ZERO,
            discountSum = priceDiff,
            _quantity = roundedPosition.count,
            priceWithDiscount = roundedPosition.price,
            sumWithDiscount = roundedPosition.sum
        )
    }
}
