package com.evdano.mobile.counterparty.common

import com.evdano.mobile.counterparty.domain.rounding.RoundedPosition
import com.evdano.mobile.domain.Position
import javax.inject.Inject

class RoundedPositionsListApplier @Inject constructor() {

    /**
     * Output follows roundedPositions order. Rounded entries without a matching position are
     * skipped, unrounded positions dropped, and duplicate ids take the first match.
     */
    fun round(roundedPositions: List<RoundedPosition>, positions: List<Position>): List<Position> {
        val list = mutableListOf<Position>()
        val positionSet = positions.toSet()
        roundedPositions.forEach {roundedPosition ->
            positionSet.find{ it.chequePositionId() == roundedPosition.id }?.let {
                RoundedPositionsApplier().apply(roundedPosition, it)
            }?.let { list += it }
        }
        return list
    }
}
