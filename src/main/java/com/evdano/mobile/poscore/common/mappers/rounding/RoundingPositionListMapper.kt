/*
 * Maps each rounded position transfer object to a domain position, multiplying price and sum by
 * 100 while the other fields pass unchanged.
 */
package com.evdano.mobile.poscore.common.mappers.rounding

import com.evdano.mobile.counterparty.domain.rounding.RoundedPosition
import com.evdano.mobile.counterparty.dto.rounding.RoundedPositionTO
import java.math.BigDecimal

class RoundingPositionListMapper {

    fun apply(t: List<RoundedPositionTO>): List<RoundedPosition> =
        t.map {
            // Multiplying by BigDecimal(100) keeps the input's scale, so 1.50 becomes 150.00.
            RoundedPosition(it.id,
                it.price.multiply(BigDecimal(100)),
                it.count,
                it.sum.multiply(BigDecimal(100)),
                it.ratio)
        }
}
