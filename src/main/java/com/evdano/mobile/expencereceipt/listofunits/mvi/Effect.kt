/*
 * Results the actor emits: the reducer consumes GotInitData, while the news publisher turns Back
 * and CloseWithResult into side effects.
 */
package com.evdano.mobile.expencereceipt.listofunits.mvi

import com.evdano.mobile.domain.UnitType

sealed class Effect {
    object Back : Effect()

    data class GotInitData(
        val unitTypes: List<State.Ready.PositionUnitType>,
    ) : Effect()

    data class CloseWithResult(
        val unitType: UnitType,
    ) : Effect()
}
