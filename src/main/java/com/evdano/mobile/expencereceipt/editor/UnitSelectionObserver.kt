/*
 * Forwards each unit type from the coordinator's unit-list result flow to the editor view model as
 * a PositionUnitSelected wish, until collection ends or is cancelled.
 */
package com.evdano.mobile.expencereceipt.editor

import com.evdano.mobile.domain.UnitType
import com.evdano.mobile.expencereceipt.editor.mvi.Wish
import com.evdano.mobile.expencereceipt.navigation.IExpenseCoordinator

internal suspend fun observeUnitSelection(
    coordinator: IExpenseCoordinator,
    viewModel: ExpensePositionEditorViewModel
) {
    coordinator.observeUnitListScreenResult().collect { unitType: UnitType ->
        viewModel.sendWish(Wish.PositionUnitSelected(unitType))
    }
}
