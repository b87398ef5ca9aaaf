/*
 * Shows the success screen after demand-and-advance processing and connects it to the view model
 * and navigation coordinator. The back press, the close button and the print toolbar action each
 * send a Wish to the view model. The view model answers with SideEffect values, which are
 * collected while the lifecycle is at least STARTED. These either return to the sale or print the
 * HTML receipt through the coordinator. Nothing is drawn while the state is Loading.
 */
package com.evdano.mobile.processing.success

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.evdano.mobile.mvibase.di.daggerViewModel
import com.evdano.mobile.posui.R
import com.evdano.mobile.posui.compose.components.ToolbarActions
import com.evdano.mobile.posui.compose.theme.PosPalette
import com.evdano.mobile.processing.SuccessProcessingScreen
import com.evdano.mobile.processing.SuccessProcessingViewState
import com.evdano.mobile.processing.root.navigation.IProcessingCoordinator
import com.evdano.mobile.processing.success.mvi.SideEffect
import com.evdano.mobile.processing.success.mvi.Wish

/**
 * Test tag on the screen's root modifier, so UI tests can locate the screen.
 */
const val DEMAND_AND_ADVANCE_PROCESSING_SUCCESS_SCREEN_TEST_TAG =
    "DEMAND_AND_ADVANCE_PROCESSING_SUCCESS_SCREEN_TEST_TAG"

const val DEMAND_AND_ADVANCE_PROCESSING_SUCCESS_SCREEN_PRINT_SALES_RECEIPT_TEST_TAG =
    "DEMAND_AND_ADVANCE_PROCESSING_SUCCESS_SCREEN_PRINT_SALES_RECEIPT_TEST_TAG"

@Composable
fun DemandAndAdvanceProcessingSuccessScreen(
    coordinator: IProcessingCoordinator,
    model: SuccessViewModel = daggerViewModel(),
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val state by model.viewState.collectAsState()
    // The back press is always intercepted and sends the same wish as the close button, so leaving
    // the screen goes through the view model instead of the default back navigation.
    BackHandler(enabled = true) {
        model.sendWish(Wish.BackToSale)
    }
    // Keyed on model and lifecycle owner, so collection restarts if either changes.
    // repeatOnLifecycle cancels collection when the lifecycle falls below STARTED and starts it
    // again on return, so navigation and printing are not triggered while the screen is stopped.
    LaunchedEffect(model, lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            model.observeSideEffects<SideEffect>().collect { sideEffect ->
                when (sideEffect) {
                    is SideEffect.BackToSale -> coordinator.backToSale()
                    is SideEffect.PrintSalesReceipt -> coordinator.printHtmlDocument(sideEffect.html)
                }
            }
        }
    }
    // The state is read once into a local, so the Loading check and the value passed to
    // SuccessProcessingScreen are the same snapshot.
    val currentState = state
    // This early return skips only the drawing, since the back handler and side-effect collector
    // are registered above it and stay active during loading.
    if (currentState is SuccessProcessingViewState.Loading) return

    SuccessProcessingScreen(
        modifier = Modifier.testTag(DEMAND_AND_ADVANCE_PROCESSING_SUCCESS_SCREEN_TEST_TAG),
        viewState = currentState,
        actions = ToolbarActions(
            listOf(
                ToolbarActions.Action(
                    iconRes = R.drawable.ic_print_icon,
                    tint = PosPalette.black,
                    tag = DEMAND_AND_ADVANCE_PROCESSING_SUCCESS_SCREEN_PRINT_SALES_RECEIPT_TEST_TAG,
                    onClick = { model.sendWish(Wish.PrintSalesReceipt) },
                ),
            ),
        ),
        onCloseButtonClick = { model.sendWish(Wish.BackToSale) },
    )
}
