/*
 * One-shot navigation commands: open the unit list with the current unit and position type, or go
 * back.
 */
package com.evdano.mobile.expencereceipt.editor.mvi

import com.evdano.mobile.domain.UnitType
import com.evdano.mobile.expencereceipt.model.ExpensePositionType

sealed class SideEffect {

    data class NavigateToUnitList(
            val currentUnit: UnitType,
            val currentExpensePositionType: ExpensePositionType
    ) : SideEffect()

    object Back : SideEffect()
}
