/*
 * Implements the sync actions repository by discarding every saved action and handing each other
 * member shown here straight to the wrapped repository. New actions are therefore never recorded
 * through this class, while actions already stored can still be read, updated and deleted.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.SyncAction

class EmptySyncActionsRepository(private val roomSyncActionsRepository: ISyncActionsRepository) : ISyncActionsRepository{

    /**
     * Returns at once without calling the wrapped repository, so whatever a caller passes to save
     * is neither stored nor reported as failed.
     */
    override suspend fun save(action: SyncAction) = Unit

    /**
     * Deletion still reaches the wrapped repository, so actions stored earlier can be removed.
     */
    override suspend fun delete(action: SyncAction) = roomSyncActionsRepository.delete(action)

    /**
     * Removal by sync id and entity type is also forwarded, with the same arguments and result as
     * the wrapped repository.
     */
    override suspend fun deleteSyncAction(syncId: String, entityType: EntityType) = roomSyncActionsRepository.deleteSyncAction(syncId, entityType)

    /**
     * The query methods return whatever the wrapped repository holds, so they never include
     * actions passed to save on this class.
     */
    override suspend fun getAllAdvanceRefunds() = roomSyncActionsRepository.getAllAdvanceRefunds()

    override suspend fun getAllAdvances() = roomSyncActionsRepository.getAllAdvances()

    override suspend fun getAllCashIn() = roomSyncActionsRepository.getAllCashIn()

    override suspend fun getAllCashOut() = roomSyncActionsRepository.getAllCashOut()

    override suspend fun getAllCloseShift() = roomSyncActionsRepository.getAllCloseShift()

    override suspend fun getAllCreateCounterpartyActions() = roomSyncActionsRepository.getAllCreateCounterpartyActions()

    override suspend fun getAllCreateProductActions() = roomSyncActionsRepository.getAllCreateProductActions()

    override suspend fun getAllDemand() = roomSyncActionsRepository.getAllDemand()

    override suspend fun getAllDemandRefund() = roomSyncActionsRepository.getAllDemandRefund()

    override suspend fun getAllDebtRepayments() = roomSyncActionsRepository.getAllDebtRepayments()

    override suspend fun getAllOpenShift() = roomSyncActionsRepository.getAllOpenShift()

    override suspend fun getAllUpdateProductActions() = roomSyncActionsRepository.getAllUpdateProductActions()

    /**
     * Updates go to the wrapped repository, so changes to actions that already exist are kept even
     * though new ones are dropped.
     */
    override suspend fun updateSyncAction(action: SyncAction) = roomSyncActionsRepository.updateSyncAction(action)
}
