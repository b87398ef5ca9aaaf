/*
 * Splits one position into several positions, one per tracking code.
 */
package com.evdano.mobile.components.kkm.uc

import com.evdano.mobile.domain.Position

interface ISplitPositionWithMarkingUC {
    fun execute(position: Position): List<Position>
}
