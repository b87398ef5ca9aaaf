/*
 * Converts one position into its rounding transfer object. Price and discount sum are divided by
 * 100 to four decimals, and quantity is set to three decimals, both HALF_UP.
 */
package com.evdano.mobile.poscore.common.mappers.tomapper

import com.evdano.mobile.domain.Position
import com.evdano.mobile.counterparty.dto.rounding.RoundingPositionTO
import java.math.BigDecimal
import java.math.RoundingMode

class RoundingPositionsMapperTO {

    /**
     * For example, price 12345 becomes 123.4500 and quantity 1.23456 becomes 1.235. A null
     * productShort sends false for the discount-prohibited flag.
     */
    fun apply(t: Position): RoundingPositionTO =
        RoundingPositionTO(t.chequePositionId(),
            t.price.divide(BigDecimal(100), 4, RoundingMode.HALF_UP),
            t.quantity.setScale(3, RoundingMode.HALF_UP),
            t.discountSum().divide(BigDecimal(100), 4, RoundingMode.HALF_UP),
            t.productShort?.isDiscountProhibited ?: false)
}
