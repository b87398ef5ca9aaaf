/*
 * Renders a processing error as a Scaffold with a PosAppBar showing the screen title and a
 * PosErrorScreen body filled from ErrorProcessingViewState. Click handlers are passed straight
 * through from the caller. Two previews render the same sample state, one on the default device
 * and one on a tablet device.
 */
package com.evdano.mobile.processing

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.components.PosErrorScreen

/**
 * Maps each view-state field one-to-one onto PosAppBar and PosErrorScreen. All three callbacks
 * default to null and are forwarded unchanged.
 */
@Composable
fun ErrorProcessingScreen(
  viewState: ErrorProcessingViewState,
  modifier: Modifier = Modifier,
  onNavigationClick: (() -> Unit)? = null,
  onActionClick: (() -> Unit)? = null,
  onCancelClick: (() -> Unit)? = null,
) {
  // The content lambda applies the Scaffold's padding values so the error body is laid out below
  // the top bar.
  Scaffold(
    modifier = modifier,
    topBar = {
      PosAppBar(
        title = viewState.screenTitle,
        onNavigationBackClick = onNavigationClick,
      )
    },
    content = { paddingValues ->
      PosErrorScreen(
        modifier = Modifier.padding(paddingValues),
        title = viewState.errorTitle,
        description = viewState.description,
        actionText = viewState.actionButtonTitle,
        cancelText = viewState.cancelButtonTitle,
        showCancelButton = viewState.isCancelButtonVisible,
        showActionButton = viewState.isActionButtonVisible,
        onAction = onActionClick,
        onCancel = onCancelClick
      )
    },
  )
}

/**
 * Passes no callbacks, so every handler reaches PosErrorScreen as null.
 */
@Preview
@Composable
fun ErrorProcessingScreenPreview() {
  val state = ErrorProcessingViewState(
    screenTitle = "Печать чека",
    errorTitle = "Ошибка печати",
    description = "Нет бумаги. Код ошибки: 44",
    actionButtonTitle = "Повторить",
    cancelButtonTitle = "Отменить",
    isActionButtonVisible = true,
    isCancelButtonVisible = true,
  )

  ErrorProcessingScreen(viewState = state)
}

@Preview(device = Devices.PIXEL_C, showBackground = true)
@Composable
fun ErrorProcessingScreenPreviewTablet() {
  val state = ErrorProcessingViewState(
    screenTitle = "Печать чека",
    errorTitle = "Ошибка печати",
    description = "Нет бумаги. Код ошибки: 44",
    actionButtonTitle = "Повторить",
    cancelButtonTitle = "Отменить",
    isActionButtonVisible = true,
    isCancelButtonVisible = true,
  )

  ErrorProcessingScreen(viewState = state)
}
