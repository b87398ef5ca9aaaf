/*
 * Suspends while collecting the view model's side-effect flow and turns each Back effect into
 * coordinator.back(); it returns only when that flow completes or its coroutine is cancelled.
 */
package com.evdano.mobile.debt.debtdetails

import com.evdano.mobile.debt.debtdetails.mvi.SideEffect
import com.evdano.mobile.debt.navigation.IDebtCoordinator

// Routes the view model's side effects to navigation.
internal suspend fun observeDebtDetailsSideEffects(
    viewModel: DebtDetailsViewModel,
    coordinator: IDebtCoordinator,
) {
    viewModel
        .observeSideEffects<SideEffect>()
        .collect { effect ->
            when (effect) {
                is SideEffect.Back -> coordinator.back()
            }
        }
}
