/*
 * Collects the editor view model's side-effect stream and turns each editor SideEffect into a
 * coordinator navigation call. The suspend call lasts until the stream completes or the caller's
 * coroutine is cancelled.
 */
package com.evdano.mobile.expencereceipt.editor

import com.evdano.mobile.expencereceipt.editor.mvi.SideEffect
import com.evdano.mobile.expencereceipt.navigation.IExpenseCoordinator

internal suspend fun observeSideEffects(
    viewModel: ExpensePositionEditorViewModel,
    coordinator: IExpenseCoordinator
) {
    viewModel.observeSideEffectsInternal().collect { result ->
        // Only editor side effects are handled; anything else is skipped
        if (result is SideEffect) {
            when (result) {
                is SideEffect.NavigateToUnitList -> {
                    // The unit picked on that screen comes back through the coordinator's
                    // unit-list result flow, which observeUnitSelection turns into a
                    // PositionUnitSelected wish.
                    coordinator.openUnitListScreen(result.currentExpensePositionType, result.currentUnit)
                }
                is SideEffect.Back -> coordinator.back()
            }
        }
    }
}
