/*
 * Shows the in-progress state of the demand-and-advance cloud processing flow through
 * ProcessingScreen. It passes on the state's viewState and a button callback.
 */
package com.evdano.mobile.processing.processingcloud.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.evdano.mobile.processing.ProcessingScreen
import com.evdano.mobile.processing.processingcloud.ui.ViewState

const val DEMAND_AND_ADVANCE_PROCESSING_CLOUD_SCREEN_TEST_TAG = "DEMAND_AND_ADVANCE_PROCESSING_CLOUD_SCREEN_TEST_TAG"

@Composable
fun DemandAndAdvanceProcessingCloudProgressScreen(
    state: ViewState.Progress,
    onProcessingButtonClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // Always enabled, so a back press during processing goes to onBackClick. ProcessingScreen gets
    // no back or cancel callback of its own.
    BackHandler(true) { onBackClick() }
    ProcessingScreen(
        modifier = Modifier.testTag(DEMAND_AND_ADVANCE_PROCESSING_CLOUD_SCREEN_TEST_TAG),
        state = state.viewState,
        onButtonClick = onProcessingButtonClick
    )
}
