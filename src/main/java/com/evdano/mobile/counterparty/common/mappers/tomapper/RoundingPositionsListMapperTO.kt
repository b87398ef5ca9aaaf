/*
 * Maps positions to rounding transfer entries in the same order, reusing one
 * RoundingPositionsMapperTO for every element.
 */
package com.evdano.mobile.counterparty.common.mappers.tomapper

import com.evdano.mobile.counterparty.dto.rounding.RoundingPositionTO
import com.evdano.mobile.domain.Position

class RoundingPositionsListMapperTO {
    fun apply(t: List<Position>): List<RoundingPositionTO> {
        val mapper = RoundingPositionsMapperTO()
        return t.map {position ->
            mapper.apply(position)
        }
    }
}
