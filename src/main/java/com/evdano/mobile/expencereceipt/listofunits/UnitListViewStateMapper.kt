/*
 * Turns the feature's State into the screen's ViewState. Init becomes ViewState.Init. Ready
 * becomes a list in the same order as state.unitTypes, where each entry's domain type goes through
 * toUi and its selected flag is copied as is.
 */
package com.evdano.mobile.expencereceipt.listofunits

import com.evdano.mobile.expencereceipt.listofunits.mvi.State
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import javax.inject.Inject

/**
 * Маппер состояния [State] to [ViewState].
 */
class UnitListViewStateMapper @Inject constructor(
    private val resources: IPojoResourceDelegate
) {

    /**
     * Both branches of the sealed State are covered, so no else branch is needed.
     */
    fun map(state: State): ViewState =
        when (state) {
            is State.Init -> ViewState.Init
            is State.Ready -> mapReady(state)
        }

    private fun mapReady(state: State.Ready): ViewState.Ready {
        return ViewState.Ready(
            unitTypes = state.unitTypes.map { unitType ->
                ViewState.Ready.UnitType(
                    unitType = unitType.type.toUi(),
                    isSelected = unitType.isSelected
                )
            }
        )
    }
}
