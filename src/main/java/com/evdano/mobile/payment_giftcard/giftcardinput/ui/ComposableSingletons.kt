package com.evdano.mobile.payment_giftcard.giftcardinput.ui

import androidx.compose.runtime.Composable

// Preview states of the gift card input screen
internal object `ComposableSingletons$GiftCardInputScreenKt` {
  /**
   * Both first states have empty input and differ only in the boolean flag, so they can be
   * compared side by side.
   */
  internal val `lambda$1541498503`: @Composable () -> Unit = {
    GiftCardInputScreen(
      {},
      {},
      {},
      {},
      {},
      ViewState("", true, null, null, null)
    )
  }

  internal val `lambda$374391030`: @Composable () -> Unit = {
    GiftCardInputScreen(
      {},
      {},
      {},
      {},
      {},
      ViewState("", false, null, null, null)
    )
  }

  /**
   * Only the last message slot is set, so the alert is shown alone.
   */
  internal val `lambda$167270328`: @Composable () -> Unit = {
    GiftCardInputScreen(
      {},
      {},
      {},
      {},
      {},
      ViewState("", false, null, null, "Alert message")
    )
  }

  internal val `lambda$873482680`: @Composable () -> Unit = {
    GiftCardInputScreen(
      {},
      {},
      {},
      {},
      {},
      ViewState("", false, null, "Warning message", null)
    )
  }

  /**
   * Input error and warning are set together to check that both render at once.
   */
  internal val `lambda$-1271225608`: @Composable () -> Unit = {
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
