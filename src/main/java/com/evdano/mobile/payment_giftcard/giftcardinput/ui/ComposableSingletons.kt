/*
 * Five preview lambdas render GiftCardInputScreen with no-op callbacks and a fixed ViewState:
 * progress, empty, alert, warning and input error. They differ only in the ViewState arguments, so
 * a new state is added by copying one and changing those values.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.ui

import androidx.compose.runtime.Composable

// Preview states of the gift card input screen
internal object `ComposableSingletons$GiftCardInputScreenKt` {
  /**
   * Only this state passes true as the second ViewState argument; every other one passes false.
   */
  internal val progressVisibleState: @Composable () -> Unit = {
    GiftCardInputScreen(
      {},
      {},
      {},
      {},
      {},
      ViewState("", true, null, null, null)
    )
  }

  internal val emptyState: @Composable () -> Unit = {
    GiftCardInputScreen(
      {},
      {},
      {},
      {},
      {},
      ViewState("", false, null, null, null)
    )
  }

  internal val alertMessageState: @Composable () -> Unit = {
    GiftCardInputScreen(
      {},
      {},
      {},
      {},
      {},
      ViewState("", false, null, null, "Alert message")
    )
  }

  internal val warningMessageState: @Composable () -> Unit = {
    GiftCardInputScreen(
      {},
      {},
      {},
      {},
      {},
      ViewState("", false, null, "Warning message", null)
    )
  }

  internal val inputErrorState: @Composable () -> Unit = {
    GiftCardInputScreen(
      {},
      {},
      {},
      {},
      {},
      ViewState("", false, "Input error", "Warning message", null)
    )
  }
}
