/*
 * Maps a list of positions to rounding transfer objects in order, reusing one
 * RoundingPositionsMapperTO for the whole list. An empty list gives an empty list.
 */
package com.evdano.mobile.poscore.common.mappers.tomapper

import com.evdano.mobile.domain.Position
import com.evdano.mobile.counterparty.dto.rounding.RoundingPositionTO

class RoundingPositionsListMapperTO {

    fun apply(t: List<Position>): List<RoundingPositionTO> =
        with(RoundingPositionsMapperTO()) {
            t.map { this.apply(it) }
        }
}
