/*
 * Shows one of three sub-screens picked by the type of the view model's state, and turns the
 * model's side effects into navigation calls on the coordinator. State is read as Compose state,
 * so a new value recomposes the screen, while side effects are collected only while the lifecycle
 * is at least STARTED.
 */
package com.evdano.mobile.expencereceipt.processing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.evdano.mobile.mvibase.di.daggerViewModelDaggerFragment
import com.evdano.mobile.expencereceipt.navigation.IExpenseCoordinator
import com.evdano.mobile.expencereceipt.processing.mvi.SideEffect
import kotlinx.coroutines.flow.filterIsInstance

@Composable
fun ExpenseReceiptProcessingScreen(
    coordinator: IExpenseCoordinator,
    model: ExpenseReceiptProcessingViewModel = daggerViewModelDaggerFragment()
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val state = model.viewState.collectAsState()

    // Keyed on model and lifecycleOwner, so collection is restarted if either one changes.
    LaunchedEffect(model, lifecycleOwner) {
        // Collection is cancelled below STARTED and restarted on return, so no navigation runs
        // while the screen is in the background.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            model.observeSideEffectsInternal()
                .filterIsInstance<SideEffect>()
                .collect {
                    when (it) {
                        SideEffect.Cancel -> coordinator.openListScreen()
                        // Leads to the same list screen as Cancel.
                        SideEffect.ErrorBackToExpenseReceipt -> coordinator.openListScreen()
                        SideEffect.BackToShift -> coordinator.finishFeatureExpense()
                        SideEffect.Back -> coordinator.back()
                    }
                }
        }
    }

    // The sub-screens take no arguments, so only the type of the state decides what is shown.
    when (state.value) {
        is ExpenseReceiptProcessingViewState.Processing -> ExpenseProcessingScreen()
        is ExpenseReceiptProcessingViewState.Error -> ExpenseErrorScreen()
        is ExpenseReceiptProcessingViewState.Success -> ExpenseSuccessScreen()
    }
}
