/*
 * Turns effects into the next confirmation State. Initializing leaves only on SmsCodeRequested,
 * which builds a complete Ready from the effect's data. Ready is rebuilt from scratch on a fresh
 * code request, or otherwise copied with counter, error or input changes. Retry is enabled when
 * repeatTimeout is negative, and the remaining time comes from the last request moment and that
 * timeout.
 */
package com.evdano.mobile.pos.view.confirmation.feature

import com.evdano.mobile.pos.common.durationToEnd
import com.evdano.mobile.pos.view.confirmation.data.State
import kotlin.time.Duration

object BonusSpendConfirmationReducer {

    fun reduce(state: State, effect: Effect): State =
        when (state) {
            is State.Initializing -> state.reduceFromInitializing(effect)
            is State.Ready -> state.reduceFromReady(effect)
        }

    /**
     * Effects that arrive before the first code, such as UpdateUserInput, are dropped and leave
     * the state unchanged.
     */
    private fun State.Initializing.reduceFromInitializing(effect: Effect): State =
        when (effect) {
            is Effect.SmsCodeRequested -> State.Ready(
                repeatTimeout = effect.repeatTimeout,
                lastCodeRequestMoment = effect.lastRequestCodeMoment,
                inputFieldState = effect.inputFieldState,
                bonusProgramMessage = effect.bonusProgramMessage,
                confirmationCodeHash = effect.hash,
                isRetryEnabled = effect.repeatTimeout.isNegative(),
                durationToEnd = durationToEnd(effect.lastRequestCodeMoment, effect.repeatTimeout)
            )
            else -> this
        }

    /**
     * There is no else branch, so adding an Effect subtype forces a choice here. UpdateCounter
     * recomputes from the stored moment and timeout, while CounterDown forces retry on with zero
     * time left. CodeIncorrect raises the error flag, and the next typed input clears it.
     */
    private fun State.Ready.reduceFromReady(effect: Effect): State =
        when (effect) {
            is Effect.SmsCodeRequested -> State.Ready(
                repeatTimeout = effect.repeatTimeout,
                lastCodeRequestMoment = effect.lastRequestCodeMoment,
                inputFieldState = effect.inputFieldState,
                bonusProgramMessage = effect.bonusProgramMessage,
                confirmationCodeHash = effect.hash,
                isRetryEnabled = effect.repeatTimeout.isNegative(),
                durationToEnd = durationToEnd(effect.lastRequestCodeMoment, effect.repeatTimeout)
            )
            is Effect.NoEffect,
            is Effect.ConfirmationSuccess,
            is Effect.ErrorEffect,
            is Effect.NavigateUp,
            is Effect.ShowKeyboard -> this
            is Effect.UpdateCounter -> copy(
                isRetryEnabled = this.repeatTimeout.isNegative(),
                durationToEnd = durationToEnd(lastCodeRequestMoment, this.repeatTimeout)
            )
            is Effect.CounterDown -> copy(
                isRetryEnabled = true,
                durationToEnd = Duration.ZERO
            )
            is Effect.CodeIncorrect -> copy(
                inputFieldState = inputFieldState.copy(showError = true)
            )
            is Effect.UpdateUserInput -> copy(
                inputFieldState = inputFieldState.copy(
                    text = effect.userInput,
                    showError = false
                )
            )
        }
}
