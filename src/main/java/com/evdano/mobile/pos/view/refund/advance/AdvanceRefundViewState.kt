/*
 * The states the screen can render: loading, a failure message, or ready with its texts and the
 * button flag.
 */
package com.evdano.mobile.pos.view.refund.advance

sealed class AdvanceRefundViewState {
  object Initializing : AdvanceRefundViewState()
  data class InitializingError(
      val message: String,
  ) : AdvanceRefundViewState()
  data class Ready(
      val message: String,
      val buttonEnabled: Boolean,
      val buttonText: String,
      val comment: String,
  ) : AdvanceRefundViewState()
}
