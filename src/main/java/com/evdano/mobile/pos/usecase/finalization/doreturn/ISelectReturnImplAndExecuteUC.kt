/*
 * Declares one entry point for returns whose sealed Result tells callers which path produced it.
 * The result is either a direct cheque model or the channel and status-flow shape used by
 * IDoCloudReturnUC, so callers must branch on it.
 */
package com.evdano.mobile.pos.usecase.finalization.doreturn

import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.domain.MinionOperation
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.pos.usecase.finalization.DemandOrAdvanceRefund
import kotlin.Pair
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow

interface ISelectReturnImplAndExecuteUC {
    @Throws(NoKkmDeviceFoundException::class)
    suspend fun execute(
        returnOp: DemandOrAdvanceRefund,
        kkmChequeData: KkmChequeData,
        cashier: Cashier,
        isRetry: Boolean
    ): Result

    sealed interface Result {
        data class NonCloud(val recentChequeModel: RecentChequeModel) : Result
        data class Cloud(
            val operationData: ReceiveChannel<Pair<MinionOperation, RecentChequeModel>>,
            val status: Flow<IDoCloudReturnUC.CloudOperationStatus>
        ) : Result
    }
}
