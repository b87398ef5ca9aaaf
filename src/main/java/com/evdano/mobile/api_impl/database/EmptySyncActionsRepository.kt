/*
 * Stands in for the sync-action store with writing switched off. save only writes an INFO log line
 * saying the action was not saved, while every delete, update and query is passed unchanged to the
 * Room-backed repository. Reads therefore return only actions that reached the Room tables through
 * some other writer, and deletes or updates made through this class still change those rows. The
 * class holds no state of its own; the log writer and the Room repository arrive through
 * constructor injection.
 */
package com.evdano.mobile.api_impl.database

import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import javax.inject.Inject

class EmptySyncActionsRepository @Inject constructor(
    private val roomSyncActionsRepository: RoomSyncActionsRepository,
    private val logWriter: IWriteLogUC
) : ISyncActionsRepository {

    companion object {
        private const val TAG = "EmptySyncActionsRepository"
    }

    /**
     * The action is dropped after logging, so no get method here can return it unless it was
     * stored by some other path.
     */
    override suspend fun save(action: SyncAction) {
        logWriter.execute(LogLevel.INFO, "$TAG: SyncAction операции не сохранен")
        // doNothing
    }

    /**
     * Delete, update and every read below forward to the Room repository, so whatever it does on
     * missing rows or failures applies here unchanged.
     */
    override suspend fun delete(action: SyncAction) {
        return roomSyncActionsRepository.delete(action)
    }

    /**
     * The Boolean result comes straight from the Room repository's deleteSyncAction for the given
     * id and entity type.
     */
    override suspend fun deleteSyncAction(syncId: String, entityType: EntityType): Boolean {
        return roomSyncActionsRepository.deleteSyncAction(syncId, entityType)
    }

    override suspend fun getAllOpenShift(): List<SyncAction.OpenShift> {
        return roomSyncActionsRepository.getAllOpenShift()
    }

    override suspend fun getAllCashIn(): List<SyncAction.CashIn> {
        return roomSyncActionsRepository.getAllCashIn()
    }

    override suspend fun getAllCashOut(): List<SyncAction.CashOut> {
        return roomSyncActionsRepository.getAllCashOut()
    }

    override suspend fun getAllUpdateProductActions(): List<SyncAction.UpdateProduct> {
        return roomSyncActionsRepository.getAllUpdateProductActions()
    }

    override suspend fun getAllCloseShift(): List<SyncAction.CloseShift> {
        return roomSyncActionsRepository.getAllCloseShift()
    }

    override suspend fun getAllCreateProductActions(): List<SyncAction.CreateProduct> {
        return roomSyncActionsRepository.getAllCreateProductActions()
    }

    override suspend fun getAllAdvances(): List<SyncAction.Advance> {
        return roomSyncActionsRepository.getAllAdvances()
    }

    override suspend fun getAllAdvanceRefunds(): List<SyncAction.AdvanceRefund> {
        return roomSyncActionsRepository.getAllAdvanceRefunds()
    }

    override suspend fun getAllDebtRepayments(): List<SyncAction.DebtRepayment> {
        return roomSyncActionsRepository.getAllDebtRepayments()
    }

    override suspend fun getAllCreateCounterpartyActions(): List<SyncAction.CreateCounterparty> {
        return roomSyncActionsRepository.getAllCreateCounterpartyActions()
    }

    override suspend fun updateSyncAction(action: SyncAction) {
        return roomSyncActionsRepository.updateSyncAction(action)
    }

    override suspend fun getAllDemand(): List<SyncAction.Demand> {
        return roomSyncActionsRepository.getAllDemand()
    }

    override suspend fun getAllDemandRefund(): List<SyncAction.DemandRefund> {
        return roomSyncActionsRepository.getAllDemandRefund()
    }
}
