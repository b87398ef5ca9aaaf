/*
 * Shows the in-progress view state through the shared ProcessingScreen, tagged for UI tests; the
 * only user input it hands to the caller is the back press, through onBackClick.
 */
package com.evdano.mobile.processing.processingdefault.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.evdano.mobile.processing.ProcessingScreen
import com.evdano.mobile.processing.processingdefault.ui.ViewState

const val DEMAND_AND_ADVANCE_PROCESSING_DEFAULT_SCREEN_TEST_TAG =
    "DEMAND_AND_ADVANCE_PROCESSING_DEFAULT_SCREEN_TEST_TAG"

@Composable
internal fun DemandAndAdvanceProcessingDefaultProgressScreen(
    state: ViewState.Progress,
    onBackClick: () -> Unit
) {
    // Intercepts system back while progress is shown, so the caller, not default navigation,
    // handles it.
    BackHandler(true) {
        onBackClick()
    }

    ProcessingScreen(
        state = state.viewState,
        modifier = Modifier.testTag(DEMAND_AND_ADVANCE_PROCESSING_DEFAULT_SCREEN_TEST_TAG)
    )
}
