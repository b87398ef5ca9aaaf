/*
 * Holds two fixed composable lambdas that render ProcessingScreen with the same sample texts. They
 * differ in only one way: one has no button title, and the other has a title and an empty click
 * handler.
 */
package com.evdano.mobile.processing

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object ComposableSingletonsProcessingScreen {

  /**
   * Variant with buttonTitle set to null and no click handler passed.
   */
  val noActionButtonPreview: @Composable () -> Unit = {
    ProcessingScreen(
      state = ProcessingViewState(
        title = "Title",
        status = "Status",
        secondaryStatus = "Secondary status",
        buttonTitle = null
      ),
    )
  }

  val actionButtonPreview: @Composable () -> Unit = {
    ProcessingScreen(
      state = ProcessingViewState(
        title = "Title",
        status = "Status",
        secondaryStatus = "Secondary status",
        buttonTitle = "Новая продажа",
      ),
      onButtonClick = { },
    )
  }
}
