/*
 * Computes the next screen State from the current State and an Effect, without side effects.
 * Initializing waits for GotInitData, which builds a complete Ready state, and until then it can
 * only record that confirmation was ignored. Ready handles typing, input errors, the resend
 * countdown and the confirmation status. It leaves the state unchanged for navigation, keyboard
 * and error effects, which matter only as side effects.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation.feature

import com.evdano.mobile.domain.CreationVerificationStatus
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.durationToEnd
import com.evdano.mobile.pos.model.domain.NewCounterpartyCreationData
import com.evdano.mobile.pos.view.counterpartyconfirmation.data.State
import kotlin.time.Duration

object CreateCounterpartyConfirmationReducer {
    fun reduce(state: State, effect: Effect): State {
        return when (state) {
            is State.Initializing -> reduceFromInitializing(state, effect)
            is State.Ready -> reduceFromReady(state, effect)
        }
    }

    private fun reduceFromInitializing(state: State.Initializing, effect: Effect): State {
        // GotInitData builds Ready from effect.creationData, so a status set while Initializing is
        // kept only if the effect carries it; every other effect leaves the state as it is.
        return when (effect) {
            is Effect.ConfirmationIgnored -> state.copy(creationData = state.creationData.copy(creationStatus = CreationVerificationStatus.IGNORE))

            is Effect.GotInitData -> State.Ready(
                effect.inputFieldState,
                effect.creationData,
                effect.lastRequestCodeMoment,
                effect.repeatTimeout,
                effect.bonusProgramMessage,
                effect.hash,
                effect.repeatTimeout.isNegative(),
                durationToEnd(effect.lastRequestCodeMoment, effect.repeatTimeout)
            )

            else -> state
        }
    }

    private fun reduceFromReady(state: State.Ready, effect: Effect): State {
        // This when has no else branch, so it must list every Effect type, and a newly added one
        // will not compile until it is handled here.
        return when (effect) {
            is Effect.GotInitData -> {
                // Rebuilds Ready from scratch, which discards typed text and error flags; the flag
                // passed after hash is true only for a negative repeatTimeout, so 60s gives false
                // and -1s gives true.
                State.Ready(
                    effect.inputFieldState,
                    effect.creationData,
                    effect.lastRequestCodeMoment,
                    effect.repeatTimeout,
                    effect.bonusProgramMessage,
                    effect.hash,
                    effect.repeatTimeout.isNegative(),
                    durationToEnd(
                        effect.lastRequestCodeMoment,
                        effect.repeatTimeout
                    )
                )
            }

            is Effect.UpdateUserInput -> {
                // Non-empty input clears any error, while empty input keeps it. For example, after
                // EmptyInput has set the error, typing "4" gives showError false and errorResId
                // null, whereas an update to "" keeps the empty-code error showing.
                state.copy(
                    inputFieldState = state.inputFieldState.copy(
                        text = effect.userInput,
                        showError = if (effect.userInput.isEmpty()) {
                            state.inputFieldState.showError
                        } else false,
                        errorResId = if (effect.userInput.isEmpty()) {
                            state.inputFieldState.errorResId
                        } else null
                    )
                )
            }

            is Effect.EmptyInput -> {
                state.copy(
                    inputFieldState = state.inputFieldState.copy(
                        showError = true,
                        errorResId = R.string.empty_verification_code_error
                    )
                )
            }

            is Effect.CodeIncorrect -> {
                state.copy(
                    inputFieldState = state.inputFieldState.copy(
                        showError = true,
                        errorResId = R.string.bonus_spend_confirmation_error_wrong_code
                    )
                )
            }

            is Effect.UpdateCounter -> {
                // Each tick recomputes the remaining time from the stored request moment and
                // timeout rather than subtracting from the previous value, and it keeps retry
                // disabled.
                state.copy(
                    isRetryEnabled = false,
                    durationToEnd = durationToEnd(
                        state.lastCodeRequestMoment,
                        state.repeatTimeout
                    )
                )
            }

            is Effect.CounterDown -> {
                // When the countdown ends, retry becomes enabled and the remaining time is pinned
                // to zero.
                state.copy(isRetryEnabled = true, durationToEnd = Duration.ZERO)
            }

            is Effect.ConfirmationIgnored -> {
                state.copy(creationData = state.creationData.copy(creationStatus = CreationVerificationStatus.IGNORE))
            }

            is Effect.ConfirmationSuccess -> {
                state.copy(creationData = state.creationData.copy(creationStatus = CreationVerificationStatus.CHECKED))
            }

            is Effect.NoEffect,
            is Effect.NavigateUp,
            is Effect.NavigateToChoosePayment,
            is Effect.ShowKeyboard,
            is Effect.HideKeyboard,
            is Effect.ErrorEffect.HttpError,
            is Effect.ErrorEffect.RequestCodeError,
            Effect.ErrorEffect.UnknownError,
            Effect.ErrorEffect.NetworkError -> state

        }
    }
}
