/*
 * Renders an error view state through the shared ErrorProcessingScreen, tagged for UI tests. Its
 * action button calls onErrorActionClick, while both its cancel button and the system back press
 * call onBackClick.
 */
package com.evdano.mobile.processing.processingdefault.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.evdano.mobile.processing.ErrorProcessingScreen
import com.evdano.mobile.processing.processingdefault.ui.ViewState

const val DEMAND_AND_ADVANCE_PROCESSING_DEFAULT_ERROR_SCREEN_TEST_TAG =
    "DEMAND_AND_ADVANCE_PROCESSING_DEFAULT_ERROR_SCREEN_TEST_TAG"

@Composable
internal fun DemandAndAdvanceProcessingDefaultErrorScreen(
    state: ViewState.Error,
    onErrorActionClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // Enabled unconditionally, so the system back press is intercepted and sent to onBackClick
    // instead of default navigation.
    BackHandler(true) {
        onBackClick()
    }

    ErrorProcessingScreen(
        viewState = state.viewState,
        modifier = Modifier.testTag(DEMAND_AND_ADVANCE_PROCESSING_DEFAULT_ERROR_SCREEN_TEST_TAG),
        onActionClick = onErrorActionClick,
        onCancelClick = onBackClick
    )
}
