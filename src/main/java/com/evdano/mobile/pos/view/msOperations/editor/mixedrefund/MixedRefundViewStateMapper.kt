/*
 * Turns feature State into ViewState for the mixed refund screen. It formats the total and turns
 * each amount's validation state into an error string or null.
 */
package com.evdano.mobile.pos.view.msOperations.editor.mixedrefund

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.mvi.State
import java.math.BigDecimal
import javax.inject.Inject

class MixedRefundViewStateMapper @Inject constructor(
  private val resources: IPojoResourceDelegate
) {
  /**
   * For Ready, the total is multiplied by 100 before priceFormat, so an amount of 12.34 is passed
   * as 1234; the cash and card amount strings pass through unchanged.
   */
  fun map(state: State): ViewState = when (state) {
    is State.Init -> ViewState.Init
    is State.Ready -> ViewState.Ready(
        totalSum = (state.amount * BigDecimal(100)).priceFormat(),
        cashAmount = state.cash.amountString,
        cashError = getMessage(state.cash.state),
        cardAmount = state.card.amountString,
        cardError = getMessage(state.card.state)
    )
    is State.Error -> ViewState.Error(state.message)
  }

  /**
   * The when must cover every AmountState value because its result is returned, so adding a value
   * to that enum requires a branch here.
   */
  private fun getMessage(state: State.Ready.Amount.AmountState) = when (state) {
    // VALID yields null, meaning no error is shown for that amount.
    State.Ready.Amount.AmountState.VALID -> null
    State.Ready.Amount.AmountState.ERROR_TOO_BIG ->
      resources.getString(R.string.mixed_refund_error_big_sum)
    State.Ready.Amount.AmountState.ERROR_NOT_FILLED ->
      resources.getString(R.string.mixed_refund_error_sum_required)
  }
}
