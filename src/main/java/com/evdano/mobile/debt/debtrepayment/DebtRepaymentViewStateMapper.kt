/*
 * Translates feature State into view state. Init maps one-to-one, and Ready gets its debt amounts
 * formatted as prices.
 */
package com.evdano.mobile.debt.debtrepayment

import com.evdano.mobile.debt.debtrepayment.mvi.State
import com.evdano.mobile.pos.common.priceFormatNonBreakingSpace
import javax.inject.Inject

class DebtRepaymentViewStateMapper @Inject constructor() {

    fun map(state: State): DebtRepaymentViewState = when (state) {
        is State.Init -> DebtRepaymentViewState.Init
        is State.Ready -> mapReady(state)
    }

    /**
     * Both debt amounts pass through priceFormatNonBreakingSpace. The raw refund input and the
     * comment are passed through unformatted.
     */
    private fun mapReady(state: State.Ready): DebtRepaymentViewState.Ready = DebtRepaymentViewState.Ready(
        state.counterpartyName,
        state.overallDebtValue.priceFormatNonBreakingSpace(),
        state.refundDebtValue.priceFormatNonBreakingSpace(),
        state.refundDebtInputRaw,
        state.commentInput,
        state.inputError
    )
}
