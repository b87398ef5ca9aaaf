package com.evdano.mobile.processing

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object ComposableSingletonsProcessingScreen {

  /**
   * Preview state with no action button: the title is null and no click handler is passed.
   */
  val noActionButtonPreview: @Composable () -> Unit = {
    ProcessingScreen(
      state = ProcessingViewState(
        screenTitle = "Title",
        statusTitle = "Status",
        statusDescription = "Secondary status",
        actionButtonTitle = null
      ),
    )
  }

  /**
   * Preview state with an action button: a title is set and an empty click handler is passed.
   */
  val actionButtonPreview: @Composable () -> Unit = {
    ProcessingScreen(
      state = ProcessingViewState(
        screenTitle = "Title",
        statusTitle = "Status",
        statusDescription = "Secondary status",
        actionButtonTitle = "Новая продажа",
      ),
      onActionButtonClick = { },
    )
  }
}
