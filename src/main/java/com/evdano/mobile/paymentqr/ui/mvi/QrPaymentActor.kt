/*
 * Turns QR-payment screen actions into flows of effects: creating a QR transaction, watching its
 * status and cancelling it. The create, observe and cancel paths sort failures the same way. Stale
 * auth is checked first, then network errors, then HTTP errors (mapped through the error mapper),
 * and anything else becomes UnknownError with a wtf log. When a status update reports DONE, the
 * actor reads the contact and current operation from the cheque repository and prepares processing
 * data before emitting Done. Each step is logged to both the write-log use case and Logcat.
 */
package com.evdano.mobile.paymentqr.ui.mvi

import android.util.Log
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.datacart.RetailProcessingData
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.OperationType
import com.evdano.mobile.domain.QrPaymentInfo
import com.evdano.mobile.domain.SumType
import com.evdano.mobile.domain.mapToType
import com.evdano.mobile.domain.processing.QrPayment
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.paymentqr.data.repository.IQrPaymentRepository
import com.evdano.mobile.paymentqr.domain.model.QrPaymentStatus
import com.evdano.mobile.paymentqr.domain.usecase.ICancelQrTransactionUC
import com.evdano.mobile.paymentqr.domain.usecase.ICreateQrTransactionUC
import com.evdano.mobile.paymentqr.domain.usecase.IObserveQrTransactionStatusUC
import com.evdano.mobile.pos.common.Either
import com.evdano.mobile.pos.utils.PosapErrorMapper
import com.evdano.mobile.pos.utils.isHttpError
import com.evdano.mobile.pos.utils.isNetworkError
import com.evdano.mobile.sharedprocessing.usecase.IInitQrProcessingUC
import java.math.BigDecimal
import java.math.BigInteger
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class QrPaymentActor @Inject internal constructor(
    private val observeQrTransactionStatusUc: IObserveQrTransactionStatusUC,
    private val createQrTransactionUc: ICreateQrTransactionUC,
    private val cancelQrTransactionUc: ICancelQrTransactionUC,
    private val posapErrorMapper: PosapErrorMapper,
    private val writeLogUC: IWriteLogUC,
    private val chequeRepository: IChequeRepository,
    private val initQrProcessingUC: IInitQrProcessingUC
) {
    /**
     * Single-result actions are wrapped in flowOf so every branch returns a Flow. Observation and
     * cancellation can emit several effects over time. ShowReauthError deliberately produces
     * NoEffect.
     */
    suspend fun act(state: State, action: Action): Flow<Effect> = when (action) {
        is Action.CreateQrPayment -> flowOf(createQrPayment(state))
        is Action.ObserveTransactionStatus -> observeTransaction(action, state)
        is Action.CancelTranscaction -> {
            log("onCancelPaymentClicked: нажатие кнопки Отменить оплату")
            cancel(action, state)
        }
        is Action.ResetAfterReauth -> flowOf(Effect.ResetAfterReauth)
        is Action.ShowReauthError -> flowOf(Effect.NoEffect)
        is Action.Back -> flowOf(Effect.CloseScreen)
    }

    private suspend fun createQrPayment(state: State): Effect {
        // The cast runs before the try block, so dispatching CreateQrPayment in any state other
        // than Initializing throws ClassCastException out of act instead of becoming an error
        // effect.
        val operationId = (state as State.Initializing).operationId
        val amount = state.amount
        log("createQrPayment: создание qr кода, operationId=$operationId, amount=$amount")
        return try {
            val result = createQrTransactionUc.execute(amount, operationId)
            log("createQrPayment success")
            log("createQrPayment GotInitData ${result.qrUrl} ${result.paymentId} ${result.acquiringType}")
            Effect.GotInitData(result.qrUrl, result.paymentId, result.acquiringType)
        } catch (e: IQrPaymentRepository.StaleAuth) {
            log("createQrPayment StaleAuth")
            Effect.StaleAuth
        } catch (e: ICreateQrTransactionUC.ZeroSumError) {
            log("createQrPayment ZeroSumError")
            Effect.ZeroSumError
        } catch (e: Throwable) {
            when {
                e.isNetworkError() -> {
                    log("createQrPayment NetworkError")
                    Effect.NetworkError
                }
                e.isHttpError() -> posapErrorMapper.map(e).let {
                    log("createQrPayment HttpError $it")
                    Effect.HttpError(it)
                }
                else -> {
                    log("createQrPayment else")
                    Logger.wtf(this::class.java.simpleName, "createQrPayment error", e)
                    Effect.UnknownError
                }
            }
        }
    }

    /**
     * Each item from the status flow maps to exactly one effect, so this flow lives as long as the
     * use case's flow does. The state is captured once, so the amount used on DONE is the one
     * present when observation began.
     */
    private suspend fun observeTransaction(
        action: Action.ObserveTransactionStatus,
        state: State
    ) = observeQrTransactionStatusUc.execute(action.paymentId, action.acquiringType).map {
        when (it) {
            is Either.Error -> when {
                // StaleAuth is tested before the network and HTTP checks, so an auth failure is
                // never reported as a generic HTTP error.
                it.v is IQrPaymentRepository.StaleAuth -> {
                    log("observeTransaction: StaleAuth")
                    Effect.StaleAuth
                }
                it.v.isNetworkError() -> {
                    log("observeTransaction: NetworkError")
                    Effect.NetworkError
                }
                it.v.isHttpError() -> posapErrorMapper.map(it.v).let { error ->
                    log("observeTransaction: HttpError $error")
                    Effect.HttpError(error)
                }
                else -> {
                    log("observeTransaction: UnknownError $it")
                    Logger.wtf(this::class.java.simpleName, "observeTransaction error:", it.v)
                    Effect.UnknownError
                }
            }
            is Either.Result -> {
                // REJECTED and IN_PROGRESS only forward the external operation id and auth code.
                // DONE also prepares processing data and can instead yield NoContactError.
                when (it.v.status) {
                    QrPaymentStatus.DONE -> {
                        log("observeTransaction DONE")
                        this.onTransactionDone(
                            state.amount,
                            action.paymentId,
                            action.acquiringType,
                            it.v.externalOperationId,
                            it.v.externalAuthCode
                        )
                    }
                    QrPaymentStatus.REJECTED -> {
                        log("observeTransaction REJECTED")
                        Effect.TransactionStatus.Rejected(
                            externalOperationId = it.v.externalOperationId,
                            externalAuthCode = it.v.externalAuthCode
                        )
                    }
                    QrPaymentStatus.IN_PROGRESS -> {
                        log("observeTransaction IN_PROGRESS")
                        Effect.TransactionStatus.InProgress(
                            externalOperationId = it.v.externalOperationId,
                            externalAuthCode = it.v.externalAuthCode
                        )
                    }
                }
            }
        }
    }

    private suspend fun onTransactionDone(
        amount: BigInteger,
        paymentId: String,
        acquiringType: String,
        externalOperationId: String?,
        externalAuthCode: String?
    ): Effect {
        log("onTransactionDone $amount $paymentId $acquiringType $externalOperationId $externalAuthCode")
        // Without a contact in the cheque repository, nothing is saved and Done is never emitted,
        // so processing is not started for a paid transaction.
        val contact = chequeRepository.contact ?: return Effect.NoContactError
        // BigDecimal(BigInteger) keeps scale 0, for example 1500 becomes 1500. The same value is
        // built again for the QrPaymentInfo.
        val bigDecimalAmount = BigDecimal(amount)
        val qrTransaction = QrPaymentInfo(paymentId, externalOperationId, externalAuthCode, acquiringType, BigDecimal(amount))
        saveDataBeforeProcessing(
            bigDecimalAmount,
            contact,
            qrTransaction,
            chequeRepository.currentOperation.getCurrentOperationType()
        )
        return Effect.TransactionStatus.Done(
            externalOperationId = externalOperationId,
            externalAuthCode = externalAuthCode
        )
    }

    /**
     * A missing current operation is treated as DEMAND, so the QR processing path runs by default.
     */
    private fun Operation?.getCurrentOperationType() = this?.mapToType() ?: OperationType.DEMAND

    private suspend fun saveDataBeforeProcessing(
        amount: BigDecimal,
        contact: Contact,
        qrTransaction: QrPaymentInfo,
        operationType: OperationType
    ) {
        log("saveDataBeforeProcessing contact $contact qrTransaction $qrTransaction operationType $operationType")
        // DEMAND and ADVANCE start QR processing through the use case. DEBT_REPAYMENT instead
        // stores debt-repayment data in the repository with a QR sum type, a zero amount and a
        // null last argument.
        when (operationType) {
            OperationType.DEMAND, OperationType.ADVANCE ->
            {
                // setScale(2) without a rounding mode only raises the scale here, since the amount
                // comes in with scale 0, so no rounding exception can occur. For example, 250
                // becomes 250.00.
                initQrProcessingUC.execute(
                    QrPayment(
                        amount = amount.setScale(2),
                        qrTransaction = qrTransaction
                    )
                )
            }
            OperationType.DEBT_REPAYMENT -> chequeRepository.processingData =
                RetailProcessingData.DebtRepayment(SumType.QR, contact, BigDecimal.ZERO, null)
        }
    }

    /**
     * This is a when expression without else, so a new State variant cannot compile until it gets
     * an amount branch here.
     */
    private val State.amount: BigInteger get() = when (this) {
        is State.Initializing -> amount
        is State.ShowingQR -> amount
        is State.ObservingTransaction -> amount
    }

    /**
     * If the observed payment has already succeeded, the flow completes without emitting anything,
     * and no cancel request is sent.
     */
    private fun cancel(action: Action.CancelTranscaction, state: State): Flow<Effect> = flow {
        if (state is State.ObservingTransaction && state.isPaymentSucceed) return@flow
        // ShowProgress comes first, and HideProgress is emitted after both a successful cancel and
        // any caught failure. The final effect always follows HideProgress.
        emit(Effect.ShowProgress)
        val effect = try {
            cancelQrTransactionUc.execute(
                action.paymentId,
                action.acquiringType,
                action.amount,
                action.externalOperationId,
                action.externalAuthCode
            )
            log("cancel CloseScreen")
            Effect.CloseScreen
        } catch (e: IQrPaymentRepository.StaleAuth) {
            log("cancel StaleAuth")
            Effect.StaleAuth
        } catch (e: Throwable) {
            when {
                e.isNetworkError() -> {
                    log("cancel NetworkError")
                    Effect.NetworkError
                }
                e.isHttpError() -> posapErrorMapper.map(e).let {
                    log("cancel HttpError $it")
                    Effect.HttpError(it)
                }
                else -> {
                    log("cancel UnknownError")
                    Logger.wtf("QrPaymentActor", "Cancel Transaction error:", e)
                    Effect.UnknownError
                }
            }
        }
        emit(Effect.HideProgress)
        emit(effect)
    }

    /**
     * Each message goes to the persistent log with a "QrPaymentActor" prefix and to Logcat under
     * TAG without the prefix.
     */
    private fun log(text: String) {
        writeLogUC.execute(LogLevel.INFO, "QrPaymentActor $text")
        Log.d(TAG, text)
    }

    companion object {
        private const val TAG = "QrPaymentActor"
    }
}
