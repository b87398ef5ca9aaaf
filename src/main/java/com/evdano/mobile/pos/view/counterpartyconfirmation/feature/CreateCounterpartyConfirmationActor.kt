/*
 * Turns each action of the counterparty confirmation screen into a flow of effects for the caller
 * to apply to its state. Simple actions map to one effect through flowOf, while the rest run use
 * cases inside flow builders: requestCode sends a verification code and reports the timeout and
 * hash, checkUserInput checks the typed code against that hash, and saveCounterparty creates and
 * selects the counterparty. Failures are sorted into network, HTTP and other errors, each emitted
 * as one error effect. The countdown reads the Ready state's last request moment and repeat
 * timeout, so a code request has to fill these in first.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation.feature

import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.model.domain.CounterpartyVerificationData
import com.evdano.mobile.pos.usecase.bonuses.IVerifySmsCode
import com.evdano.mobile.pos.usecase.counterparty.creation.ICreateCounterpartyUC
import com.evdano.mobile.pos.usecase.counterparty.creation.ICreateCounterpartyVerificationCodeUC
import com.evdano.mobile.pos.usecase.payment.bonus.ISetCounterpartyUC
import com.evdano.mobile.pos.utils.PosapErrorMapper
import com.evdano.mobile.pos.utils.isHttpError
import com.evdano.mobile.pos.utils.isNetworkError
import com.evdano.mobile.pos.view.counterpartyconfirmation.data.State
import com.evdano.mobile.pos.view.counterpartyconfirmation.feature.Effect.CodeIncorrect
import com.evdano.mobile.pos.view.counterpartyconfirmation.feature.Effect.ConfirmationSuccess
import com.evdano.mobile.pos.view.counterpartyconfirmation.feature.Effect.CounterDown
import com.evdano.mobile.pos.view.counterpartyconfirmation.feature.Effect.EmptyInput
import com.evdano.mobile.pos.view.counterpartyconfirmation.feature.Effect.GotInitData
import com.evdano.mobile.pos.view.counterpartyconfirmation.feature.Effect.HideKeyboard
import com.evdano.mobile.pos.view.counterpartyconfirmation.feature.Effect.NavigateToChoosePayment
import com.evdano.mobile.pos.view.counterpartyconfirmation.feature.Effect.NavigateUp
import com.evdano.mobile.pos.view.counterpartyconfirmation.feature.Effect.UpdateCounter
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class CreateCounterpartyConfirmationActor @Inject internal constructor(
    private val createCounterpartyUC: ICreateCounterpartyUC,
    private val verifyCodeUC: IVerifySmsCode,
    private val requestCodeUC: ICreateCounterpartyVerificationCodeUC,
    private val setCounterpartyUC: ISetCounterpartyUC,
    private val posapErrorMapper: PosapErrorMapper,
    private val resources: IPojoResourceDelegate,
    private val analytics: IUniversalAnalytics
){
    companion object {
        /**
         * Pause between UpdateCounter ticks in milliseconds, so the counter refreshes twice a
         * second.
         */
        private const val COUNTER_DELAY = 500L
    }

    /**
     * Each branch returns a flow, and the work inside the flow builders runs only when the caller
     * collects it.
     */
    suspend fun act(state: State, action: Action): Flow<Effect> = when(action) {
        Action.CountDown -> countDown(state)
        Action.NavigateUp -> flowOf(NavigateUp)
        is Action.RequestCode -> requestCode(state)
        Action.ShowKeyboard -> flowOf(Effect.ShowKeyboard)
        Action.VerifyCode -> checkUserInput(state)
        is Action.UpdateUserInput -> flowOf(Effect.UpdateUserInput(action.userInput))
        Action.SetIgnored -> flowOf(Effect.ConfirmationIgnored)
        Action.SaveCounterparty -> saveCounterparty(state)
    }

    /**
     * A state that is not Ready gives an empty flow. Only the clock moves between ticks, because
     * the state is the snapshot passed in.
     */
    private fun countDown(state: State) = flow {
        (state as? State.Ready)?.let {
            // With lastCodeRequestMoment 10_000, a 60 s timeout and the time now 65_000, 5_000 ms
            // are left, so about ten ticks are emitted before CounterDown. A tick is still emitted
            // when exactly zero is left.
            while (timeLeft(state) >= 0) {
                emit(UpdateCounter)
                delay(COUNTER_DELAY)
            }

            emit(CounterDown)
        }
    }

    private fun timeLeft(state: State): Long {
        // The caller must pass a Ready state, because any other state throws ClassCastException
        // here. countDown meets this by calling it only after its safe cast.
        state as State.Ready
        return state.lastCodeRequestMoment + state.repeatTimeout.inWholeMilliseconds - System.currentTimeMillis()
    }

    private suspend fun requestCode(state: State) = flow {
        // Copies the creation data into the request shape: the legacy full name goes into name,
        // the separate name parts go into the legal fields, and sex is the gender enum's name or
        // null.
        val creationData = state.creationData.run {
            CounterpartyVerificationData(
                id = state.creationData.id,
                name = createLegacyFullName(),
                discountCardNumber = discountCardNumber,
                phone = rawPhoneString,
                email = emailAddress,
                legalFirstName = name,
                legalMiddleName = patronymicName,
                legalLastName = surname,
                sex = gender?.name,
                birthDate = dateOfBirth
            )
        }

        // Any exception emits exactly one error effect and ends the flow, so GotInitData is
        // emitted only after a successful request.
        val result: ICreateCounterpartyVerificationCodeUC.Result = try {
            requestCodeUC.execute(creationData)
        } catch (e: Throwable) {
            when {
                e.isNetworkError() -> {
                    emit(Effect.ErrorEffect.NetworkError)
                }
                e.isHttpError() -> {
                    val errorDto = posapErrorMapper.mapErrorDTO(e)

                    // Error code 0 is reported when no error DTO could be mapped from the
                    // exception.
                    analytics.track(
                        UniversalAnalyticsEvent.LoyaltyError(
                            code = errorDto?.code ?: 0,
                            message = errorDto?.errorMessage ?: ""
                        )
                    )

                    // When the DTO has no error text, a localized fallback string is shown
                    // instead.
                    emit(
                        Effect.ErrorEffect.RequestCodeError(
                            message = errorDto?.error
                                ?: resources.getString(R.string.create_counterparty_verification_error_empty)
                        )
                    )
                }
                else -> {
                    Logger.wtf(javaClass.simpleName, "Request sms confirmation code error:", e)
                    emit(Effect.ErrorEffect.UnknownError)
                }
            }
            return@flow
        }

        // The current time becomes the new last request moment, which restarts the repeat timeout
        // that countDown measures.
        emit(
            GotInitData(
                creationData = state.creationData,
                repeatTimeout = result.timeForRepeat,
                lastRequestCodeMoment = Date().time,
                inputFieldState = state.inputFieldState,
                bonusProgramMessage = result.messageForCashier,
                hash = result.verificationCodeHash
            )
        )
    }

    /**
     * Does nothing for a non-Ready state. Otherwise it hides the keyboard first, then applies the
     * checks in order: empty input, then a missing hash (treated as incorrect), then the verify
     * use case.
     */
    private suspend fun checkUserInput(state: State) = flow {
        (state as? State.Ready)?.let { readyState ->
            emit(HideKeyboard)

            val codeHash = readyState.confirmationCodeHash
            when {
                readyState.inputFieldState.text.isEmpty() -> emit(EmptyInput)
                codeHash == null -> emit(CodeIncorrect)
                verifyCodeUC.execute(readyState.inputFieldState.text, codeHash) -> emit(ConfirmationSuccess)
                else -> emit(CodeIncorrect)
            }
        }
    }

    /**
     * Creates the counterparty and stores it as the current one before navigating to payment
     * choice. Errors are sorted the same way as in requestCode, but the HTTP message comes from
     * posapErrorMapper.map, and no analytics event is sent.
     */
    private suspend fun saveCounterparty(state: State) = flow {
        createCounterpartyUC.execute(state.creationData).onSuccess { counterparty ->
            setCounterpartyUC.execute(counterparty)
            emit(NavigateToChoosePayment)
        }.onFailure { exception ->
            when {
                exception.isNetworkError() -> {
                    emit(Effect.ErrorEffect.NetworkError)
                }
                exception.isHttpError() -> {
                    emit(
                        Effect.ErrorEffect.HttpError(
                            posapErrorMapper.map(exception)
                                ?: resources.getString(R.string.unknown_error)
                        )
                    )
                }
                else -> {
                    Logger.wtf(javaClass.simpleName, "Request sms confirmation code error:", exception)
                    emit(Effect.ErrorEffect.UnknownError)
                }
            }
        }
    }
}
