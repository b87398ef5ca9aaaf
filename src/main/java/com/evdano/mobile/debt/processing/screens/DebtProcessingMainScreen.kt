/*
 * Displays the debt processing flow as one of three screens, chosen by the view model's current
 * state, and turns the view model's side effects into navigation calls on the coordinator. Side
 * effects are collected only while the lifecycle is at least STARTED.
 */
package com.evdano.mobile.debt.processing.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.evdano.mobile.debt.navigation.IDebtCoordinator
import com.evdano.mobile.debt.processing.DebtProcessingMainViewState
import com.evdano.mobile.debt.processing.DebtProcessingViewModel
import com.evdano.mobile.debt.processing.mvi.SideEffect
import com.evdano.mobile.mvibase.di.daggerViewModel
import kotlinx.coroutines.flow.filterIsInstance

@Composable
fun DebtProcessingMainScreen(
    model: DebtProcessingViewModel = daggerViewModel(),
    coordinator: IDebtCoordinator
) {

    val owner = LocalLifecycleOwner.current
    val state = model.viewState.collectAsState()

    // Keyed on model and owner, so collection restarts if either changes; repeatOnLifecycle
    // cancels the block below STARTED and reruns it on return.
    LaunchedEffect(model, owner) {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Any emitted value that is not a SideEffect is dropped before the when.
            model.observeSideEffectsInternal().filterIsInstance<SideEffect>().collect {
                when (it) {
                    SideEffect.NavigateBack -> coordinator.back()
                    SideEffect.NavigateToSales -> coordinator.navigateBackToSales()
                }
            }
        }
    }

    // Reading state.value subscribes this composable, so each new view state recomposes and swaps
    // the screen shown.
    when (state.value) {
        is DebtProcessingMainViewState.Processing -> {
            DebtProcessingScreen()
        }

        is DebtProcessingMainViewState.Success -> {
            DebtSuccessScreen()
        }

        is DebtProcessingMainViewState.Error -> {
            DebtRepaymentErrorScreen()
        }
    }


}
