/*
 * Shows the error state of the demand-and-advance cloud processing flow through
 * ErrorProcessingScreen, with a test tag. Both the cancel button and the system back press go to
 * onBackClick.
 */
package com.evdano.mobile.processing.processingcloud.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.evdano.mobile.processing.ErrorProcessingScreen
import com.evdano.mobile.processing.processingcloud.ui.ViewState

const val DEMAND_AND_ADVANCE_PROCESSING_CLOUD_ERROR_SCREEN_TEST_TAG = "DEMAND_AND_ADVANCE_PROCESSING_CLOUD_ERROR_SCREEN_TEST_TAG"

@Composable
fun DemandAndAdvanceProcessingCloudErrorScreen(
    state: ViewState.Error,
    onErrorActionClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Always enabled, so a back press never leaves the screen by itself. The caller decides what
    // happens in onBackClick.
    BackHandler(true) { onBackClick() }
    ErrorProcessingScreen(
        viewState = state.viewState,
        modifier = Modifier.testTag(DEMAND_AND_ADVANCE_PROCESSING_CLOUD_ERROR_SCREEN_TEST_TAG),
        onCancelClick = onBackClick,
        onActionClick = onErrorActionClick
    )
}
