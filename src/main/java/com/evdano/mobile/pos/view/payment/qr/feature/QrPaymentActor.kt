/*
 * Turns the QR payment screen's actions into flows of effects for the screen's state handling. act
 * picks a path per Action. Creating a payment reads the amount and operation id from the current
 * State. Observing maps each status update from the use case into an effect. Cancelling wraps the
 * cancel call in progress effects. Every error path sorts failures the same way: stale auth first,
 * then network, then HTTP mapped through posapErrorMapper, and anything else is logged and
 * reported as UnknownError.
 */
package com.evdano.mobile.pos.view.payment.qr.feature

import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.common.Either
import com.evdano.mobile.pos.common.extensions.PosapErrorMapper
import com.evdano.mobile.pos.common.extensions.isHttpError
import com.evdano.mobile.pos.common.extensions.isNetworkError
import com.evdano.mobile.pos.model.domain.QrPaymentStatus
import com.evdano.mobile.pos.repository.IQrPaymentRepository.StaleAuth
import com.evdano.mobile.pos.usecase.payment.qr.ICancelQrTransactionUC
import com.evdano.mobile.pos.usecase.payment.qr.ICreateQrTransactionUC
import com.evdano.mobile.pos.usecase.payment.qr.ICreateQrTransactionUC.ZeroSumError
import com.evdano.mobile.pos.usecase.payment.qr.IObserveQrTransactionStatusUC
import com.evdano.mobile.pos.view.payment.qr.data.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class QrPaymentActor(
    private val observeQrTransactionStatusUc: IObserveQrTransactionStatusUC,
    private val createQrTransactionUc: ICreateQrTransactionUC,
    private val cancelQrTransactionUc: ICancelQrTransactionUC,
    private val posapErrorMapper: PosapErrorMapper
) {

    /**
     * Actions that yield a single effect are wrapped with flowOf, so every branch returns a Flow
     * the caller can collect the same way. ShowReauthError produces NoEffect.
     */
    suspend fun act(state: State, action: Action): Flow<Effect> {
        return when (action) {
            is Action.CreateQrPayment -> flowOf(createQrPayment(state))
            is Action.ObserveTransactionStatus -> observeTransaction(action)
            is Action.CancelTranscaction -> cancel(action, state)
            is Action.ResetAfterReauth -> flowOf(Effect.ResetAfterReauth)
            is Action.ShowReauthError -> flowOf(Effect.NoEffect)
            is Action.Back -> flowOf(Effect.CloseScreen)
        }
    }

    private suspend fun createQrPayment(state: State): Effect {
        // Precondition: the state must be Initializing. The cast sits outside the try, so a
        // ClassCastException from any other state propagates out of act instead of becoming an
        // error effect.
        val sta = state as State.Initializing
        return try {
            // with lets qrUrl, paymentId and acquiringType be read straight from the use case
            // result.
            with(createQrTransactionUc.execute(sta.amount, sta.operationId)) {
                Effect.GotInitData(qrUrl, paymentId, acquiringType)
            }
        } catch (e: StaleAuth) {
            Effect.StaleAuth
        } catch (e: ZeroSumError) {
            Effect.ZeroSumError
        } catch (e: Throwable) {
            // The network check runs before the HTTP check, so an error that matches both becomes
            // NetworkError.
            when {
                e.isNetworkError() -> Effect.NetworkError
                e.isHttpError() -> Effect.HttpError(posapErrorMapper.map(e))
                else -> {
                    Logger.wtf(javaClass.simpleName, "createQrPayment error", e)
                    Effect.UnknownError
                }
            }
        }
    }

    /**
     * Errors arrive from the use case as Either.Error values rather than exceptions. Each emission
     * maps to exactly one effect, and something thrown by the upstream flow itself is not handled
     * by this map.
     */
    private suspend fun observeTransaction(action: Action.ObserveTransactionStatus): Flow<Effect> {
        return observeQrTransactionStatusUc.execute(
            paymentId = action.paymentId,
            acquiringType = action.acquiringType
        ).map { paymentStatus ->
            when (paymentStatus) {
                is Either.Error -> when {
                    // Unlike createQrPayment, this path has no ZeroSumError case, so that error
                    // would fall through to the later checks.
                    paymentStatus.v is StaleAuth -> Effect.StaleAuth
                    paymentStatus.v.isNetworkError() -> Effect.NetworkError
                    paymentStatus.v.isHttpError() ->
                        Effect.HttpError(posapErrorMapper.map(paymentStatus.v))
                    else -> {
                        Logger.wtf(javaClass.simpleName, "observeTransaction error:", paymentStatus.v)
                        Effect.UnknownError
                    }
                }
                is Either.Result -> when (paymentStatus.v.status) {
                    QrPaymentStatus.DONE ->
                        Effect.TransactionStatus.Done(
                            paymentStatus.v.externalOperationId,
                            paymentStatus.v.externalAuthCode)
                    QrPaymentStatus.REJECTED ->
                        Effect.TransactionStatus.Rejected(
                            paymentStatus.v.externalOperationId,
                            paymentStatus.v.externalAuthCode)
                    QrPaymentStatus.IN_PROGRESS ->
                        Effect.TransactionStatus.InProgress(
                            paymentStatus.v.externalOperationId,
                            paymentStatus.v.externalAuthCode)
                }
            }
        }
    }

    /**
     * If the state shows the payment already succeeded, the flow completes without emitting
     * anything and the cancel call is skipped.
     */
    private fun cancel(action: Action.CancelTranscaction, state: State): Flow<Effect> =
        flow {
            // A payment that already went through is not cancelled
            if (state is State.ObservingTransaction && state.isPaymentSucceed) {
                return@flow
            }
            // On success the order is ShowProgress, HideProgress, CloseScreen. HideProgress is
            // emitted on both outcomes, before the result, so progress is never left showing.
            emit(Effect.ShowProgress)
            val effect: Effect = try {
                cancelQrTransactionUc.execute(
                    paymentId = action.paymentId,
                    acquiringType = action.acquiringType,
                    amount = action.amount,
                    externalOperationId = action.externalOperationId,
                    externalAuthCode = action.externalAuthCode
                )
                Effect.CloseScreen
            } catch (e: StaleAuth) {
                Effect.StaleAuth
            } catch (e: Throwable) {
                when {
                    e.isNetworkError() -> Effect.NetworkError
                    e.isHttpError() -> Effect.HttpError(posapErrorMapper.map(e))
                    else -> {
                        Logger.wtf("QrPaymentActor", "Cancel Transaction error:", e)
                        Effect.UnknownError
                    }
                }
            }
            emit(Effect.HideProgress)
            emit(effect)
        }
}
