/*
 * Converts one position into a rounding request entry. Price and discount sum go from hundredths
 * to whole units, quantity is fixed to three decimals, and the id is the one
 * RoundedPositionsListApplier matches.
 */
package com.evdano.mobile.counterparty.common.mappers.tomapper

import com.evdano.mobile.counterparty.dto.rounding.RoundingPositionTO
import com.evdano.mobile.domain.Position
import java.math.BigDecimal
import java.math.RoundingMode

class RoundingPositionsMapperTO {

    fun apply(t: Position): RoundingPositionTO {

        val id = t.chequePositionId()
        // Example: 12345 becomes 123.4500, and a quantity of 1.23456 becomes 1.235.
        val price = t.price.divide(BigDecimal(100), 4, RoundingMode.HALF_UP)
        val positionDiscount = t.discountSum().divide(BigDecimal(100), 4, RoundingMode.HALF_UP)
        val count = t.quantity.setScale(3, RoundingMode.HALF_UP)
        // A position without productShort counts as not discount-prohibited.
        val isProhibited = t.productShort?.isDiscountProhibited ?: false

        return RoundingPositionTO(id, price, count, positionDiscount, isProhibited)
    }
}
