/*
 * One-off events for the host screen: hand back the chosen unit type, then navigate back.
 */
package com.evdano.mobile.expencereceipt.listofunits.mvi

import com.evdano.mobile.domain.UnitType

sealed class SideEffect {
    object Back : SideEffect()

    data class SetResult(
        val unitType: UnitType,
    ) : SideEffect()
}
