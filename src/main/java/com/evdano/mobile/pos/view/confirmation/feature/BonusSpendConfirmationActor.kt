/*
 * Turns each Action, read against the current State, into a flow of Effects. Simple actions map to
 * a single-effect flow, while requesting and verifying a code call their use cases and wrap the
 * outcome in an effect. The state is only read here and never changed. Counting down and
 * verification do nothing unless the state is Ready.
 */
package com.evdano.mobile.pos.view.confirmation.feature

import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.usecase.bonus.requestverificationcode.IRequestVerificationCodeUC
import com.evdano.mobile.pos.usecase.bonuses.IVerifySmsCode
import com.evdano.mobile.pos.utils.PosapErrorMapper
import com.evdano.mobile.pos.utils.isHttpError
import com.evdano.mobile.pos.utils.isNetworkError
import com.evdano.mobile.pos.view.confirmation.data.State
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class BonusSpendConfirmationActor @Inject internal constructor(
    private val requestCodeUC: IRequestVerificationCodeUC,
    private val verifyCodeUC: IVerifySmsCode,
    private val posapErrorMapper: PosapErrorMapper
) {

    suspend fun act(state: State, action: Action): Flow<Effect> =
        when (action) {
            Action.NavigateUp -> flowOf(Effect.NavigateUp)
            Action.RequestCode -> requestCode(state)
            is Action.UpdateUserInput -> flowOf(Effect.UpdateUserInput(action.userInput))
            Action.VerifyCode -> checkUserInput(state)
            Action.ShowKeyboard -> flowOf(Effect.ShowKeyboard)
            Action.CountDown -> countDown(state)
        }

    private fun countDown(state: State) = flow {
        if (state !is State.Ready) return@flow
        // The Ready snapshot stays fixed, so only the clock moves the result. For example, a
        // request at 1000 ms with a 60 s timeout, checked at 30000 ms, leaves 31000 ms.
        var tick = timeLeft(state)
        // The comparison is inclusive, so a tick of exactly zero still emits one more
        // UpdateCounter before CounterDown.
        while (tick >= 0L) {
            emit(Effect.UpdateCounter)
            delay(counterDelay)
            tick = timeLeft(state)
        }
        emit(Effect.CounterDown)
    }

    private fun timeLeft(state: State.Ready) =
        state.lastCodeRequestMoment + state.repeatTimeout.inWholeMilliseconds - System.currentTimeMillis()

    private fun requestCode(state: State) = flow {
        // Keeps the input field from an Initializing or Ready state so a repeated request does not
        // clear it. Any other state falls back to DEFAULT.
        val fieldState = ((state as? State.Initializing)?.inputFieldState
            ?: (state as? State.Ready)?.inputFieldState)
            ?: State.InputFieldState.DEFAULT
        // Failures become error effects, so the flow completes normally instead of throwing.
        try {
            val result = requestCodeUC.execute()
            emit(
                Effect.SmsCodeRequested(
                    result.repeatTimeout,
                    System.currentTimeMillis(),
                    fieldState,
                    result.message,
                    result.hash
                )
            )
        } catch (e: Throwable) {
            // Network errors are checked before HTTP errors, and only errors matching neither are
            // logged.
            val errorEffect = when {
                e.isNetworkError() -> Effect.ErrorEffect.NetworkError
                e.isHttpError() -> Effect.ErrorEffect.HttpError(posapErrorMapper.map(e))
                else -> {
                    Logger.wtf(this.javaClass.simpleName, "Request sms confirmation code error:", e)
                    Effect.ErrorEffect.UnknownError
                }
            }
            emit(errorEffect)
        }
    }

    private suspend fun checkUserInput(state: State) = flow {
        if (state !is State.Ready) return@flow
        // With no stored hash there is nothing to compare against, so the input is reported as
        // incorrect.
        state.confirmationCodeHash?.let { hash ->
            val isCodeCorrect = verifyCodeUC.execute(userInputCode = state.inputFieldState.text, verificationCodeHash = hash)
            if (isCodeCorrect) {
                emit(Effect.ConfirmationSuccess)
            } else {
                emit(Effect.CodeIncorrect)
            }
        }
            ?: emit(Effect.CodeIncorrect)
    }

    companion object {
        /**
         * Pause in milliseconds between counter updates.
         */
        const val counterDelay = 500L
    }
}
