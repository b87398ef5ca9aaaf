/*
 * Turns side effects from the expense list view model into coordinator navigation calls, one call
 * per effect, for as long as the collecting coroutine runs.
 */
package com.evdano.mobile.expencereceipt.list

import com.evdano.mobile.expencereceipt.list.mvi.SideEffect
import com.evdano.mobile.expencereceipt.navigation.IExpenseCoordinator
import kotlinx.coroutines.flow.filterIsInstance

class SideEffectCollector(
    private val viewModel: ExpenseListViewModel,
    private val coordinator: IExpenseCoordinator,
) {
    suspend fun collectSideEffects() {
        viewModel
            .observeSideEffectsInternal()
            .filterIsInstance<SideEffect>()
            .collect { sideEffect ->
                when (sideEffect) {
                    is SideEffect.CloseScreen -> coordinator.back()
                    is SideEffect.OpenComment -> coordinator.openCommentScreen(sideEffect.currentComment)
                    is SideEffect.OpenPositionCreator -> coordinator.openNewPositionScreen()
                    is SideEffect.OpenPositionEditor -> coordinator.openEditorPositionScreen(sideEffect.positionIndex)
                    is SideEffect.OpenProcessing -> coordinator.openProcessingScreen(sideEffect.isFiscal)
                }
            }
    }
}
