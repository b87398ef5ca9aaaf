/*
 * Runs one sale-return attempt and reports its progress as effects sent into a producer scope. It
 * announces the start, then either reposts a fiscal-API return already stored on the actor or
 * builds a new refund, cancels the QR transaction when needed, and passes the refund to a selected
 * return implementation. All helpers and state come from the shared ReturnProcessingActor. Its
 * fiscalApiReturnOp and fiscalApiChequeData fields persist between invocations, so a later
 * StartReturn skips generation. Any throwable in the sequence is logged and sent as Effect.Error.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing.feature

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.datacart.QrTransaction
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.domain.SumType
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.pos.repository.IQrPaymentRepository
import com.evdano.mobile.pos.usecase.finalization.DemandOrAdvanceRefund
import com.evdano.mobile.pos.usecase.finalization.createreturn.IGenerateReturnUC
import com.evdano.mobile.pos.usecase.finalization.doreturn.ISelectReturnImplAndExecuteUC
import com.evdano.mobile.pos.view.payment.returnprocessing.data.State

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.launch

/**
 * Holds one invocation's inputs; the error stored in the state changes how the QR-cancel and retry
 * steps behave.
 */
internal class StartReturnProcessing(
    private val actor: ReturnProcessingActor,
    private val state: State,
    private val action: Action.StartReturn
) {
    suspend operator fun invoke(scope: ProducerScope<Effect>) {
        try {
            // Sent before any slow call so observers can react as soon as processing begins.
            scope.send(Effect.ReturnStarted)
            actor.logWriter.execute(
                LogLevel.INFO,
                "\u042d\u043a\u0440\u0430\u043d \u043f\u0440\u043e\u0446\u0435\u0441\u0441\u0438\u043d\u0433\u0430 \u0432\u043e\u0437\u0432\u0440\u0430\u0442\u0430 \u043f\u0440\u043e\u0434\u0430\u0436\u0438. \u041f\u043e\u043f\u044b\u0442\u043a\u0430 \u0441\u043e\u0437\u0434\u0430\u043d\u0438\u044f \u0432\u043e\u0437\u0432\u0440\u0430\u0442\u0430"
            )

            // A return already prepared for the fiscal API is posted again instead of generating a new one
            val fiscalApiReturnOp = actor.fiscalApiReturnOp
            val fiscalApiChequeData = actor.fiscalApiChequeData
            // Both fields are written together further down, so a stored operation always comes
            // with its cheque data.
            if (fiscalApiReturnOp != null && fiscalApiChequeData != null) {
                actor.postFiscalApiReturn(scope, fiscalApiReturnOp, fiscalApiChequeData)
                return
            }

            val resultRefund = actor.generateReturnUC.execute()
            // The when has no else branch, so it compiles only if Advance and Demand cover every
            // ResultRefund variant.
            val generatedReturnOp: DemandOrAdvanceRefund = when (resultRefund) {
                is IGenerateReturnUC.ResultRefund.Advance ->
                    DemandOrAdvanceRefund.Advance(resultRefund.advanceRefund)
                is IGenerateReturnUC.ResultRefund.Demand ->
                    DemandOrAdvanceRefund.Demand(resultRefund.demandRefund)
            }
            val chequeData = resultRefund.chequeData
            val cashier = resultRefund.cashier
            val refundType = resultRefund.refundType

            scope.send(Effect.GeneratedReturnOp(generatedReturnOp))

            val acquiringType = actor.getAcquiringType(refundType, generatedReturnOp)
            val sumType = actor.getSumType(refundType, generatedReturnOp)
            val isSmartSkyReturn = acquiringType == AcquiringType.MSPOS_SMART_SKY_QR.value
            val isPaxInpassQr = acquiringType == AcquiringType.PAX_INPASS_QR.value

            // QR cancellation runs only for QR sums when the last error was not AlreadyCancelled
            // and the acquirer is neither Smart Sky QR nor PAX InPass QR. For example, a retry
            // after AlreadyCancelled goes straight to the return. A missing info object or a null
            // id, type or amount throws, and that ends up as Effect.Error.
            if (sumType == SumType.QR && !(state.error()?.e is IQrPaymentRepository.AlreadyCancelled || isSmartSkyReturn || isPaxInpassQr)) {
                val qrInfo = actor.getQrPaymentInfo(refundType, generatedReturnOp)
                    ?: error("No QR payment info")
                actor.returnQrTransactionUC.execute(
                    QrTransaction(
                        qrInfo.transactionId!!,
                        qrInfo.acquiringType!!,
                        qrInfo.externalOperationId,
                        qrInfo.authCode,
                        qrInfo.amount!!.toBigInteger()
                    )
                )
            }
            // Only demand refunds take the fiscal API path; storing them before posting lets a
            // retry reuse them instead of generating a new refund.
            if (actor.isFiscalApiMode && generatedReturnOp is DemandOrAdvanceRefund.Demand) {
                actor.fiscalApiReturnOp = generatedReturnOp.demandRefund
                actor.fiscalApiChequeData = chequeData
                actor.postFiscalApiReturn(scope, generatedReturnOp.demandRefund, chequeData)
                return
            }

            val result = actor.selectReturnImplAndExecute.execute(
                returnOp = generatedReturnOp,
                kkmChequeData = chequeData,
                cashier = cashier,
                isRetry = if (state.error()?.e is IQrPaymentRepository.CancelException) false else action.isRetry
            )
            // Conflated, so the flow at the end sees only the most recently sent cheque, or null
            // if the channel closes empty.
            val selectedResultChannel = Channel<RecentChequeModel>(Channel.CONFLATED)
            when (result) {
                is ISelectReturnImplAndExecuteUC.Result.Cloud -> {
                    // Runs alongside the status collection below, in the same producer scope.
                    scope.launch { collectCloudOperation(result, selectedResultChannel, scope) }
                    result.status
                        .collect(CloudOperationStatusCollector(scope))
                }
                is ISelectReturnImplAndExecuteUC.Result.NonCloud -> {
                    // Non-cloud returns finish here with their own cheque and never use the
                    // channel.
                    actor.requestSyncUC.execute()

                    scope.send(Effect.Success(result.recentChequeModel))
                    return
                }
            }
            scope.send(Effect.Success(selectedResultChannel.consumeAsFlow().lastOrNull()))
        } catch (t: Throwable) {
            actor.logWriter.execute(LogLevel.INFO, "ReturnProcessingActor startReturn error: $t")
            t.printStackTrace()
            scope.send(Effect.Error(t))
        }
    }
}
