/*
 * Deletes a stored operation by id from both the history store and the sync-action queues, running
 * on the IO dispatcher. Only the listed entity types are accepted. An empty sync id or any other
 * type throws IllegalArgumentException before anything is deleted.
 */
package com.evdano.mobile.api_impl.domain

import com.evdano.mobile.api.IDeleteStoredActionUC
import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.local.IDataRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DeleteStoredActionUC @Inject constructor(
    private val dataRepository: IDataRepository,
    private val syncActionsRepository: ISyncActionsRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IDeleteStoredActionUC {

    override suspend fun execute(id: BaseId): Boolean = withContext(dispatcher) {
        if (id.syncId.isEmpty()) throw IllegalArgumentException()
        val entityType = EntityType.fromString(id.type)
        val deletedFromHistory: Boolean = when (entityType) {
            EntityType.ADVANCE,
            EntityType.ADVANCE_RETURN,
            EntityType.DEMAND,
            EntityType.SALES_RETURN,
            EntityType.DRAWER_CASH_IN,
            EntityType.DRAWER_CASH_OUT,
            EntityType.DEBT_REPAYMENT -> dataRepository.deleteHistoryOperation(id)

            else -> throw IllegalArgumentException()
        }
        // The non-short-circuit or runs both deletes, so the action is removed from both
        // repositories even when the first one already reports success; one success is enough.
        val deletedFromSyncActionsTable =
            dataRepository.deleteSyncAction(id) or syncActionsRepository.deleteSyncAction(id.syncId, entityType)
        // The non-short-circuit and gives true only when the history row and at least one sync
        // action were removed.
        deletedFromHistory and deletedFromSyncActionsTable
    }
}
