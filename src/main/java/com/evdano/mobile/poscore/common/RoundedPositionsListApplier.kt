/*
 * Matches each rounded entry to a position by chequePositionId and applies the rounding to it,
 * keeping the order of roundedPositions. Entries with no matching position are dropped, and
 * positions that no entry names are left out of the result.
 */
package com.evdano.mobile.poscore.common

import com.evdano.mobile.domain.Position
import com.evdano.mobile.counterparty.domain.rounding.RoundedPosition
import javax.inject.Inject

class RoundedPositionsListApplier @Inject constructor() {
    fun round(roundedPositions: List<RoundedPosition>, positions: List<Position>): List<Position> {
        val list = mutableListOf<Position>()
        val positionMap = positions.toSet()
        roundedPositions.forEach { roundedPosition ->
            val pos = positionMap.find { it.chequePositionId() == roundedPosition.id }
            pos?.let {
                list.add(RoundedPositionsApplier().apply(roundedPosition, pos))
            }
        }
        return list
    }
}
