/*
 * Sends one queued offline sync action to the server by picking the repository call that matches
 * its subtype and suspending until that call completes.
 */
package com.evdano.mobile.api_impl.domain.usecases.action

import com.evdano.mobile.api.ISendSyncActionUCNew
import com.evdano.mobile.api_impl.domain.datacontracts.SyncPosApiRepository
import com.evdano.mobile.domain.SyncAction

import javax.inject.Inject

import kotlinx.coroutines.rx2.await

class SendSyncActionUCNew @Inject constructor(
    private val api: SyncPosApiRepository
) : ISendSyncActionUCNew {

    /**
     * Returns only after the chosen call finishes, and any error thrown by that call reaches the
     * caller unchanged.
     */
    override suspend fun execute(syncAction: SyncAction) {
        // Branches ending in await() bridge Rx results into this coroutine, while the other
        // branches call the repository directly.
        when (syncAction) {
            is SyncAction.CreateProduct -> api.createProductSuspend(syncAction)
            is SyncAction.UpdateProduct -> {
                // The msId route is taken whenever msId holds any text. When msId is empty, the
                // same update is addressed by type and syncId instead.
                if (syncAction.id.msId.isNotEmpty()) {
                    api.updateAssortmentSuspend(syncAction.id.type, syncAction.id.msId, syncAction)
                } else {
                    api.updateAssortmentSyncIdSuspend(syncAction.id.type, syncAction.id.syncId, syncAction)
                }
            }
            is SyncAction.CashIn -> api.cashIn(syncAction).await()
            is SyncAction.CashOut -> api.cashOut(syncAction).await()
            is SyncAction.CreateCounterparty -> api.createCounterparty(syncAction).await()
            is SyncAction.Demand -> api.createDemand(syncAction).await()
            is SyncAction.DemandRefund -> api.createSalesReturn(syncAction).await()
            is SyncAction.Advance -> api.createAdvance(syncAction)
            is SyncAction.AdvanceRefund -> api.createAdvancePaymentReturn(syncAction)
            is SyncAction.OpenShift -> api.openShift(syncAction).await()
            is SyncAction.CloseShift -> api.closeShift(syncAction).await()
            is SyncAction.DebtRepayment -> api.createDebtRepayment(syncAction)
        }
    }

}
