/*
 * Carries out a refund through the cloud service. It opens the cash shift if needed, posts the
 * return to the remote API, then polls the operation by its sync id until fiscalization reaches a
 * final status, and saves the result. execute returns at once with a conflated channel for
 * operation data and a cold status flow, so no work starts until the flow is collected. Every poll
 * pushes the newest operation and cheque pair into the channel. The saved pair is sent last, and
 * the channel is closed on both success and failure.
 */
package com.evdano.mobile.pos.usecase.finalization.doreturn

import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.domain.DemandRefund
import com.evdano.mobile.domain.FiscalStatus
import com.evdano.mobile.domain.MinionOperation
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.common.coroutines.FlowCollectorWithState
import com.evdano.mobile.pos.common.coroutines.FlowWithStateContext
import com.evdano.mobile.pos.interactor.mappers.to.CloudRetailSalesReturnTOMapper
import com.evdano.mobile.pos.usecase.finalization.doreturn.IDoCloudReturnUC.CloudOperationStatus
import com.evdano.mobile.pos.usecase.finalization.doreturn.IDoCloudReturnUC.CloudOperationStatus.OperationPreparing
import com.evdano.mobile.pos.usecase.finalization.doreturn.IDoCloudReturnUC.CloudOperationStatus.OperationSent
import com.evdano.mobile.pos.usecase.finalization.doreturn.IDoCloudReturnUC.CloudOperationStatus.TimedOutFiscalizing
import com.evdano.mobile.pos.usecase.finalization.doreturn.IDoCloudReturnUC.CloudOperationStatus.TimedOutWaitingForFiscalization
import com.evdano.mobile.pos.usecase.finalization.doreturn.IDoCloudReturnUC.NetworkError
import com.evdano.mobile.pos.usecase.finalization.doreturn.IDoCloudReturnUC.NotAuthenticated
import com.evdano.mobile.pos.usecase.mapper.MinionRecentChequeMapper
import com.evdano.mobile.pos.usecase.shift.openshiftifclosed.IOpenShiftIfClosedUC
import com.evdano.mobile.pos.utils.isHttpError
import com.evdano.mobile.pos.utils.isNetworkError
import com.evdano.mobile.processing.processingcloud.data.mapper.MinionOperationTODomainMapper

import javax.inject.Inject

import kotlin.Pair
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class DoCloudReturnUC @Inject constructor(
        private val openShiftIfClosedUC: IOpenShiftIfClosedUC,
        private val remoteApi: PosRemoteApi,
        private val cloudRetailSalesReturnTOMapper: CloudRetailSalesReturnTOMapper,
        private val getApiUrlUC: IGetApiUrlUC,
        private val minionOperationMapper: MinionOperationTODomainMapper,
        private val saveCloudReturnDataUC: ISaveCloudReturnDataUC,
        private val minionRecentChequeMapper: MinionRecentChequeMapper,
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : IDoCloudReturnUC {


    override suspend fun execute(returnOp: DemandRefund, kkmChequeData: KkmChequeData, cashier: Cashier, isRetry: Boolean): IDoCloudReturnUC.Result {
        // CONFLATED keeps only the latest pair, so sends never suspend and each poll result
        // replaces the previous one that was not yet read.
        val channel = Channel<Pair<MinionOperation, RecentChequeModel>>(Channel.CONFLATED)

        return IDoCloudReturnUC.Result(
                operationData = channel,
                status = flowStatuses(returnOp, kkmChequeData, channel)
        )
    }

    private fun flowStatuses(returnOp: DemandRefund, kkmChequeData: KkmChequeData, resultChannel: SendChannel<Pair<MinionOperation, RecentChequeModel>>): Flow<IDoCloudReturnUC.CloudOperationStatus> {
        val msOperation = returnOp
        return flow<CloudOperationStatus> {
            // Wrapping the collector records lastEmitted, and both ping and the timeout handler
            // below choose their next status from it.
            val collectorWithState = FlowWithStateContext(this)

            collectorWithState.emit(OperationPreparing)

            openShiftIfClosedUC.execute() // открываем кассовую смену, если она закрыта

            // The request runs on the IO dispatcher. Any exception it throws skips the remaining
            // steps and is mapped in the catch block at the end.
            withContext(ioDispatcher) {
                remoteApi.createCloudSalesReturn(
                        cloudRetailSalesReturnTOMapper.toNetwork(
                                operation = returnOp,
                                contactEmail = kkmChequeData.clientInfo?.email,
                                contactPhone = kkmChequeData.clientInfo?.phone,
                                href = getApiUrlUC.execute()
                        )
                )
            }

            collectorWithState.emit(OperationSent)

            // If the operation has no sync id, requireNotNull throws IllegalArgumentException
            // after the return was already posted. The catch block rethrows that exception
            // unchanged.
            val pingContext = PingContext(
                    syncId = requireNotNull(msOperation.id?.syncId) { "No sync id in MsOperation" },
                    resultChannel = resultChannel,
                    collector = collectorWithState
            )

            // If the server stays PENDING, polls run at about 0, 5 and 10 seconds, and the
            // 15-second limit fires during a delay. TimedOutWaitingForFiscalization is emitted,
            // and the second, unbounded ping then keeps emitting that same timed-out status.
            val receivedMinion = try {
                ping(pingContext, PING_CANCEL_TIMEOUT)
            } catch (ex: TimeoutCancellationException) {
                // дошли до конца ожидания пу, переходим в фоновое ожидание фискализации, если пу ещё не прислал ошибку
                when (collectorWithState.lastEmitted) {
                    is IDoCloudReturnUC.CloudOperationStatus.PendingFiscalization -> collectorWithState.emit(TimedOutWaitingForFiscalization)
                    is IDoCloudReturnUC.CloudOperationStatus.Fiscalizing -> collectorWithState.emit(TimedOutFiscalizing)
                    else -> Logger.wtf(collectorWithState::class.java.simpleName, "weird state: ${collectorWithState.lastEmitted}")
                }

                // продолжаем ждать, теперь без таймаута, до финального статуса: проведено или ошибка
                ping(pingContext, null)
            }

            // If saving yields null, an empty RecentChequeModel is sent instead, so the pair
            // always carries a model.
            val savedModel = saveCloudReturnDataUC.execute(receivedMinion, returnOp)
            resultChannel.send(Pair(receivedMinion, savedModel ?: RecentChequeModel(isEmpty = true)))
            // Closing after the final send tells the reader no more data will come. Any later send
            // on the channel would fail.
            resultChannel.close()

            // Finished is emitted only after the final pair is in the channel and the channel is
            // closed.
            collectorWithState.emit(IDoCloudReturnUC.CloudOperationStatus.Finished)
        }.catch { error ->
            resultChannel.close()
            // The channel is closed before mapping the error so readers stop waiting. Auth
            // failures become NotAuthenticated, network or HTTP failures are wrapped in
            // NetworkError, and anything else is rethrown as is.
            when {
                RemoteApiManager.RetrofitErrors.isAuthException(error) -> throw NotAuthenticated()
                error.isNetworkError() || error.isHttpError() -> throw NetworkError(error)
                else -> throw error
            }
        }

    }

    /**
     * Implements FlowCollectorWithState by delegating to the given collector, so emit and
     * lastEmitted on the context act on the flow's own collector.
     */
    class PingContext(
            val syncId: String,
            val resultChannel: SendChannel<Pair<MinionOperation, RecentChequeModel>>,
            collector: FlowCollectorWithState<IDoCloudReturnUC.CloudOperationStatus>
    ) : FlowCollectorWithState<CloudOperationStatus> by collector

    // опрашиваем операцию, пока фискализация не дойдёт до финального статуса
    private suspend fun ping(context: PingContext, timeout: Duration?): MinionOperation = withTimeout(timeout ?: Duration.INFINITE) {
        // A null timeout becomes Duration.INFINITE, so the loop then ends only on a final status
        // or an exception. The variable holds the latest poll result and is returned after the
        // loop breaks.
        var minionOperation: MinionOperation
        do {
            minionOperation = withContext(ioDispatcher) {
                minionOperationMapper.toDomain(remoteApi.pingOperationMinion(context.syncId).await())
            }

            // Each interim poll result is offered to the channel. A null cheque model is replaced
            // by an empty one.
            context.resultChannel.send(Pair(minionOperation, minionRecentChequeMapper.toRecentChequeModel(minionOperation) ?: RecentChequeModel(isEmpty = true)))

            when (minionOperation.fiscalStatus) {
                FiscalStatus.PENDING -> {
                    // Once a timed-out status has been emitted, PENDING keeps the timed-out form.
                    // For example, if lastEmitted is TimedOutFiscalizing and the server reports
                    // PENDING, TimedOutWaitingForFiscalization is emitted, not
                    // PendingFiscalization.
                    context.emit(if (context.lastEmitted is TimedOutWaitingForFiscalization || context.lastEmitted is TimedOutFiscalizing) TimedOutWaitingForFiscalization else IDoCloudReturnUC.CloudOperationStatus.PendingFiscalization)
                    delay(PING_RETRY_PERIOD)
                    continue // идём на очередной круг
                }
                FiscalStatus.IN_PROGRESS -> {
                    // Same rule for IN_PROGRESS: after any timed-out status it maps to
                    // TimedOutFiscalizing, otherwise to Fiscalizing.
                    context.emit(if (context.lastEmitted is TimedOutWaitingForFiscalization || context.lastEmitted is TimedOutFiscalizing) TimedOutFiscalizing else IDoCloudReturnUC.CloudOperationStatus.Fiscalizing)
                    delay(PING_RETRY_PERIOD)
                    continue // идём на очередной круг
                }
                // финальный статус, прекращаем опрос
                else -> break
            }
        } while (true)

        // The returned operation has a fiscal status other than PENDING or IN_PROGRESS.
        minionOperation
    }

    companion object {
        /**
         * This is the pause between polls while the status is PENDING or IN_PROGRESS, and it
         * applies in both the bounded and the unbounded phase.
         */
        private val PING_RETRY_PERIOD = 5.seconds
        // таймаут первого опроса, после которого ожидание продолжается без ограничения
        internal val PING_CANCEL_TIMEOUT = 15.seconds
    }
}
