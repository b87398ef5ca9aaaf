/*
 * Records a remotely completed return locally and returns a cheque model mapped from the remote
 * operation. The refund is saved with the remote cheque, and its upload status is then marked
 * using the id that the save produced. After that an analytics event is sent and the repository's
 * in-progress return state is cleared. A missing id ends the call early with null.
 */
package com.evdano.mobile.pos.usecase.finalization.doreturn

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.DemandRefund
import com.evdano.mobile.domain.MinionOperation
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.usecase.mapper.MinionRecentChequeMapper
import com.evdano.mobile.poscore.local.IDataRepository
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

class SaveCloudReturnDataUC @Inject constructor(
    private val dataRepository: IDataRepository,
    private val analytics: Analytics,
    private val minionRecentChequeMapper: MinionRecentChequeMapper,
    private val chequeRepository: IChequeRepository,
    private val writeLogUC: IWriteLogUC
) : ISaveCloudReturnDataUC {

    override suspend fun execute(minionOp: MinionOperation, returnOp: DemandRefund): RecentChequeModel? {
        writeLogUC.execute(LogLevel.INFO, "Облачная фискализация. Возврат создан")
        val newReturn = returnOp.copy(cheque = minionOp.cheque).let {
            dataRepository.saveDemandRefund(it).awaitFirst()
        }

        // Without a saved id the call returns null before analytics and clearing run, so the
        // repository's current return data stays set.
        newReturn.id?.let {
            dataRepository.updateUploadStatus(it, UploadingStatus(
                Date().time,
                true,
                ""
            )).await()
        } ?: return null

        // Payment method for analytics: a single method covering the whole total, otherwise "multiple"
        newReturn.run {
            // For example, a total of 500 with nonCash 500 gives card, while cash 200 and nonCash
            // 300 gives multiple.
            return@run when (this.totalSum?.total) {
                totalSum?.cash -> "cash"
                totalSum?.nonCash -> "card"
                totalSum?.qr -> "qr"
                else -> "multiple"
            }
        }.let { method ->
            analytics.sendReturnOperationEvent(method, newReturn.positions.size, false)
        }

        chequeRepository.apply {
            setCurrentSalesReturnData(null, null)
            currentAdvanceRefundData = null
        }

        // The result is built from minionOp, not from the saved refund.
        return minionRecentChequeMapper.toRecentChequeModel(minionOp)
    }
}
