/*
 * Shows a cloud processing screen for demand and advance operations. It picks a progress or error
 * layout from the view model's current state. Button clicks go back to the model as wishes.
 * One-shot side effects from the model become navigation calls on the coordinator.
 */
package com.evdano.mobile.processing.processingcloud.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evdano.mobile.mvibase.di.daggerViewModel
import com.evdano.mobile.processing.processingcloud.ui.ProcessingCloudViewModel
import com.evdano.mobile.processing.processingcloud.ui.ViewState
import com.evdano.mobile.processing.processingcloud.ui.mvi.SideEffect
import com.evdano.mobile.processing.processingcloud.ui.mvi.Wish
import com.evdano.mobile.processing.root.navigation.IProcessingCoordinator

@Composable
fun DemandAndAdvanceProcessingCloudScreen(
    coordinator: IProcessingCoordinator,
    model: ProcessingCloudViewModel = daggerViewModel(),
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Each new value emitted by the model's state recomposes the screen and may switch layouts.
    val viewState by model.viewState.collectAsState()

    // Keyed on model and lifecycle owner, so collection restarts if either one changes.
    LaunchedEffect(model, lifecycleOwner) {
        // Side-effect collection is cancelled below STARTED and restarted on return, so no
        // navigation runs while the screen is stopped.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            model.observeSideEffects<SideEffect>().collect { effect ->
                when (effect) {
                    is SideEffect.Back -> coordinator.back()
                    is SideEffect.BackToSale -> coordinator.backToSale()
                    is SideEffect.OpenSuccess ->
                        coordinator.openSuccessScreen(effect.isAdvance, effect.change, effect.income)
                    is SideEffect.OpenReauth -> coordinator.openReauthDialog()
                }
            }
        }
    }

    // Rebinding to a local lets the branches smart-cast, which a delegated property does not
    // allow.
    when (val viewState = viewState) {
        is ViewState.Progress -> DemandAndAdvanceProcessingCloudProgressScreen(
            state = viewState,
            onProcessingButtonClick = { model.sendWish(Wish.ProceedWithoutWaiting) },
            onBackClick = { model.sendWish(Wish.Back) }
        )

        is ViewState.Error -> DemandAndAdvanceProcessingCloudErrorScreen(
            state = viewState,
            onErrorActionClick = { model.sendWish(Wish.ErrorAction) },
            onBackClick = { model.sendWish(Wish.Back) }
        )
    }
}
