/*
 * Maps each rounded position from transfer form to domain form in list order. Id, count and ratio
 * are kept, while price and sum are multiplied by 100 into hundredths, so 9.50 becomes 950.00.
 */
package com.evdano.mobile.counterparty.common.mappers.rounding

import com.evdano.mobile.counterparty.domain.rounding.RoundedPosition
import com.evdano.mobile.counterparty.dto.rounding.RoundedPositionTO
import java.math.BigDecimal

class RoundingPositionListMapper {
    fun apply(t: List<RoundedPositionTO>): List<RoundedPosition> {
        return t.map {
            val id = it.id
            val price = it.price.multiply(BigDecimal(100))
            val count = it.count
            val sum = it.sum.multiply(BigDecimal(100))
            val ratio = it.ratio

            RoundedPosition(id, price, count, sum, ratio)
        }
    }
}
