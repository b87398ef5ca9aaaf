/*
 * Folds effects into screen state in two phases. Init waits for GotInitData and builds a Ready
 * state with an empty comment, no amount, zero value and no error. Ready then takes amount
 * updates, comment updates and confirm, and ignores the rest.
 */
package com.evdano.mobile.debt.debtrepayment.mvi

import java.math.BigDecimal

internal object DebtRepaymentReducer {
    fun reduce(state: State, effect: Effect) =
        when (state) {
            is State.Ready -> state.reduceFromReady(effect)
            is State.Init -> state.reduceFromInit(effect)
        }

    private fun State.Ready.reduceFromReady(effect: Effect): State =
        when (effect) {
            is Effect.RefundDebtUpdated -> {
                // All four amount fields come from the effect as a set, so the error always
                // matches the latest input rather than lingering from an earlier one.
                with(effect) {
                    this@reduceFromReady.copy(
                        refundDebtInputRaw = refundDebtInputRaw,
                        refundDebtInput = refundDebtInput,
                        refundDebtValue = refundDebtValue,
                        inputError = inputError,
                    )
                }
            }
            is Effect.CommentUpdated -> {
                // The actor has already cut the comment to 255 characters; confirm later trims its
                // surrounding whitespace.
                copy(commentInput = effect.comment)
            }
            is Effect.Back -> this
            is Effect.Confirm -> copy(commentInput = commentInput.trim())
            else -> this
        }

    /**
     * Any effect other than GotInitData leaves Init unchanged, so amount or comment updates before
     * init data arrives are lost.
     */
    private fun State.Init.reduceFromInit(effect: Effect): State {
        if (effect is Effect.GotInitData) {
            return with(effect) {
                State.Ready(
                    counterpartyName = counterpartyName,
                    overallDebtValue = overallDebtValue,
                    commentInput = "",
                    inputError = null,
                    refundDebtValue = BigDecimal.ZERO,
                    refundDebtInputRaw = "",
                    refundDebtInput = null,
                )
            }
        }
        return this
    }
}
