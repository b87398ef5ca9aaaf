/*
 * Records the upload outcome of an operation-backed sync action on its stored operation. Cash,
 * demand, advance and debt repayment actions give an index from their id or operationId. Product,
 * counterparty and shift actions give null and leave storage untouched. The stored status carries
 * the current time, the upload flag and the error text.
 */
package com.evdano.mobile.api_impl.domain.usecases.action

import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.poscore.local.IDataRepository
import javax.inject.Inject

class UpdateOperationSyncStatusUC @Inject constructor(private val dataRepository: IDataRepository) : IUpdateOperationSyncStatusUC {
    override suspend fun execute(syncAction: SyncAction, isUploaded: Boolean, error: String?) {
        // The elvis return covers the whole when, so any null branch ends the call before the
        // repository is touched.
        val index = when(syncAction) {
            is SyncAction.UpdateProduct -> null
            is SyncAction.CreateProduct -> null
            is SyncAction.CashIn -> syncAction.id.generateIndex()
            is SyncAction.CashOut -> syncAction.id.generateIndex()
            is SyncAction.CreateCounterparty -> null
            is SyncAction.Demand -> syncAction.operationId.generateIndex()
            is SyncAction.DemandRefund -> syncAction.operationId.generateIndex()
            is SyncAction.Advance -> syncAction.id.generateIndex()
            is SyncAction.AdvanceRefund -> syncAction.id.generateIndex()
            is SyncAction.OpenShift -> null
            is SyncAction.CloseShift -> null
            is SyncAction.DebtRepayment -> syncAction.id.generateIndex()
        } ?: return
        // A null error is stored as an empty failure cause.
        dataRepository.updateOperationUploadStatus(index, UploadingStatus(
                moment = System.currentTimeMillis(),
                isUploaded = isUploaded,
                failureCause = error ?: ""
        ))
    }
}
