package com.evdano.mobile.counterparty.common

import com.evdano.mobile.counterparty.domain.rounding.RoundedPosition
import com.evdano.mobile.domain.Position
import javax.inject.Inject

class RoundedPositionsListApplier @Inject constructor() {

    /**
     * Output follows t1 order. Rounded entries without a matching position are skipped, unrounded
     * positions dropped, and duplicate ids take the first match.
     */
    fun round(t1: List<RoundedPosition>, t2: List<Position>): List<Position> {
        val list = mutableListOf<Position>()
        val positionSet = t2.toSet()
        t1.forEach {roundedPosition ->
            positionSet.find{ it.chequePositionId() == roundedPosition.id }?.let {
                RoundedPositionsApplier().apply(roundedPosition, it)
            }?.let { list += it }
        }
        return list
    }
}
