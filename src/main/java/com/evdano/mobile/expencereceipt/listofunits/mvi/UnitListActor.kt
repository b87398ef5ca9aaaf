/*
 * Produces effects for the unit picker. Bootstrap builds the unit list once from Init state, and
 * act maps each user wish to a single effect wrapped in a one-element flow.
 */
package com.evdano.mobile.expencereceipt.listofunits.mvi

import com.evdano.mobile.domain.UnitType
import com.evdano.mobile.expencereceipt.listofunits.toDomain
import com.evdano.mobile.expencereceipt.model.ExpensePositionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

class UnitListActor @Inject constructor() {
    fun bootstrap(state: State): Flow<Effect> {
        // Bootstrap expects Init state; passing Ready throws ClassCastException.
        val initState = state as State.Init
        // The when has no else branch, so adding a position type forces a new ordering here. List
        // order is the display order.
        val orderedUnitTypes: List<UnitType> = when (initState.expensePositionType) {
            ExpensePositionType.GOOD -> listOf(
                UnitType.PIECE,
                UnitType.KILOGRAM,
                UnitType.GRAM,
                UnitType.METER,
                UnitType.LITER,
                UnitType.OTHER,
            )
            ExpensePositionType.SERVICE -> listOf(
                UnitType.PIECE,
                UnitType.HOUR,
                UnitType.OTHER
            )
            ExpensePositionType.WORK -> listOf(
                UnitType.HOUR,
                UnitType.PIECE,
                UnitType.OTHER
            )
        }
        // For example, WORK with PIECE preselected gives HOUR false, PIECE true, OTHER false; a
        // preselected unit not offered for the type leaves every row unselected.
        val unitTypes = orderedUnitTypes.map { type ->
            State.Ready.PositionUnitType(
                type = type,
                isSelected = initState.selectedUnitType == type,
            )
        }
        return flowOf(Effect.GotInitData(unitTypes))
    }

    fun act(state: State, wish: Wish): Flow<Effect> {
        return when (wish) {
            is Wish.SelectItem -> onUnitTypeClick(wish)
            Wish.Back -> flowOf(
                Effect.Back
            )
        }
    }

    /**
     * Converts the UI unit model to its domain UnitType, which is what leaves the screen as the
     * result.
     */
    private fun onUnitTypeClick(wish: Wish.SelectItem): Flow<Effect> {
        return flowOf(Effect.CloseWithResult(wish.unitType.toDomain()))
    }
}
