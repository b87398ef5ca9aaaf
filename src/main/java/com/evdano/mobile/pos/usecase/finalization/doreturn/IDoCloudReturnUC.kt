/*
 * Declares the contract for a remotely carried-out return. The caller passes the refund, cheque
 * data, cashier and a retry flag. It gets back a channel of operation and cheque pairs plus a flow
 * of progress states, and failures come through the nested Throwable types.
 */
package com.evdano.mobile.pos.usecase.finalization.doreturn

import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.domain.DemandRefund
import com.evdano.mobile.domain.MinionOperation
import com.evdano.mobile.domain.RecentChequeModel
import kotlin.Pair
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow

interface IDoCloudReturnUC {
    suspend fun execute(
        returnOp: DemandRefund,
        kkmChequeData: KkmChequeData,
        cashier: Cashier,
        isRetry: Boolean
    ): Result

    /**
     * Callers collect the status flow for progress and receive from the channel to get the
     * resulting operation with its cheque model.
     */
    data class Result(
        val operationData: ReceiveChannel<Pair<MinionOperation, RecentChequeModel>>,
        val status: Flow<CloudOperationStatus>
    )

    sealed interface CloudOperationStatus {
        object OperationPreparing : CloudOperationStatus
        object OperationSent : CloudOperationStatus
        object Fiscalizing : CloudOperationStatus
        object Finished : CloudOperationStatus
        object PendingFiscalization : CloudOperationStatus
        object TimedOutFiscalizing : CloudOperationStatus
        object TimedOutWaitingForFiscalization : CloudOperationStatus
    }

    class NotAuthenticated : Throwable()
    class NetworkError(cause: Throwable) : Throwable(cause)
    /**
     * Records which status was current when the timeout occurred.
     */
    data class PingTimeout(val timedOutWhile: CloudOperationStatus) : Throwable()

}
