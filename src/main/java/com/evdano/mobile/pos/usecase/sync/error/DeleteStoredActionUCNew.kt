/*
 * Deletes a stored sync action and its history operation through both repositories, reporting true
 * only when the combined deletion succeeds.
 */
package com.evdano.mobile.pos.usecase.sync.error

import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.poscore.local.IDataRepository

import javax.inject.Inject

internal class DeleteStoredActionUCNew @Inject constructor(
    private val dataRepository: IDataRepository,
    private val syncActionsRepository: ISyncActionsRepository
) : IDeleteStoredActionUC {

    override suspend fun execute(id: BaseId): Boolean {
        if (id.syncId.isEmpty()) throw IllegalArgumentException()
        val entity = EntityType.fromString(id.type)
        // Only these six entity types are accepted; any other type throws before either
        // sync-action delete runs.
        val historyOperationDeleted = when (entity) {
            EntityType.DEMAND,
            EntityType.SALES_RETURN,
            EntityType.DRAWER_CASH_IN,
            EntityType.DRAWER_CASH_OUT,
            EntityType.ADVANCE,
            EntityType.ADVANCE_RETURN -> dataRepository.deleteHistoryOperation(id)
            else -> throw IllegalArgumentException()
        }
        // `or` binds tighter than `&&` and does not short-circuit, so both sync-action deletes
        // always run; the result needs either to succeed plus the history deletion.
        return dataRepository.deleteSyncAction(id) or
            syncActionsRepository.deleteSyncAction(id.syncId, entity) &&
            historyOperationDeleted
    }
}
