/*
 * Screen state starts as Init, holding the preselected unit, and the reducer replaces it with
 * Ready once bootstrap delivers the ordered units with selection flags.
 */
package com.evdano.mobile.expencereceipt.listofunits.mvi

import com.evdano.mobile.domain.UnitType
import com.evdano.mobile.expencereceipt.model.ExpensePositionType

sealed class State {

    abstract val expensePositionType: ExpensePositionType

    data class Init(
        override val expensePositionType: ExpensePositionType,
        val selectedUnitType: UnitType,
    ) : State()

    data class Ready(
        override val expensePositionType: ExpensePositionType,
        val unitTypes: List<PositionUnitType>,
    ) : State() {

        data class PositionUnitType(
            val type: UnitType,
            val isSelected: Boolean,
        )
    }

    /**
     * Throws ClassCastException on Init, so call it only after GotInitData has been reduced.
     */
    fun requireReady(): Ready = this as Ready
}
