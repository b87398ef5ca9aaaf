/*
 * Turns each feature State into an AdvanceRefundViewState. Initializing and errors pass straight
 * through, while Ready states get their texts resolved through the resource delegate. Amounts are
 * formatted with priceFormatNonBreakingSpace.
 */
package com.evdano.mobile.pos.view.refund.advance

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.priceFormatNonBreakingSpace
import com.evdano.mobile.pos.view.refund.advance.mvi.State
import java.math.BigDecimal
import javax.inject.Inject

class AdvanceRefundViewStateMapper @Inject constructor(
    private val resources: IPojoResourceDelegate
) {
  fun map(state: State): AdvanceRefundViewState = when (state) {
    is State.Initializing -> AdvanceRefundViewState.Initializing
    is State.Ready -> mapReady(state)
    is State.InitializingError -> AdvanceRefundViewState.InitializingError(
      message = state.message,
    )
  }

  /**
   * The message uses the already-refunded template whenever refundsAmount is above zero. For
   * example, refundsAmount 50 shows 50, and refundsAmount 0 falls back to showing amount. The
   * button is enabled only when amount is strictly positive. At amount 0 the button is disabled,
   * but its text still shows 0.
   */
  private fun mapReady(state: State.Ready): AdvanceRefundViewState = AdvanceRefundViewState.Ready(
      message = if (state.refundsAmount > BigDecimal.ZERO)
        resources.getString(R.string.advance_refund_message_already_refunded, state.name,
            state.refundsAmount.priceFormatNonBreakingSpace())
      else
        resources.getString(R.string.advance_refund_message, state.name,
            state.amount.priceFormatNonBreakingSpace()),
      buttonEnabled = state.amount > BigDecimal.ZERO,
      buttonText = resources.getString(R.string.create_moneyback_button_template,
          state.amount.priceFormatNonBreakingSpace()),
      comment = state.advanceRefundData.comment
  )
}
