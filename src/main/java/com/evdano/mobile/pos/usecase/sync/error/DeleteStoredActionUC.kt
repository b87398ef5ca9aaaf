/*
 * Deletes a stored action by id. For supported entity types it deletes the history operation, then
 * deletes the sync action, and returns true only if both deletions succeeded.
 */
package com.evdano.mobile.pos.usecase.sync.error

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.Id
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.local.IDataRepository
import javax.inject.Inject

class DeleteStoredActionUC @Inject constructor(
    private val dataRepository: IDataRepository,
    private val idMapper: IdMapper
): IDeleteStoredActionUC {

    override suspend fun execute(id: Id): Boolean {
        // An id without a syncId is rejected before anything is deleted.
        if (id.syncId == null) throw IllegalArgumentException()
        var deletedSuccess = true
        val entityType = EntityType.fromString(id.type)
        // An unsupported entity type throws here, before deleteSyncAction runs, so nothing is
        // deleted for it.
        when (entityType) {
            EntityType.DEMAND,
            EntityType.ADVANCE_RETURN,
            EntityType.ADVANCE,
            EntityType.DRAWER_CASH_IN,
            EntityType.DRAWER_CASH_OUT -> {
                deletedSuccess = dataRepository.deleteHistoryOperation(id)
            }
            EntityType.SALES_RETURN -> {
                deletedSuccess = dataRepository.deleteHistoryOperation(id)
            }
            else -> throw IllegalArgumentException()
        }
        // the sync action is deleted even if deleting the history operation failed
        deletedSuccess = deletedSuccess and dataRepository.deleteSyncAction(id)
        // For example, if the history delete returns false and the sync-action delete returns
        // true, the result is false.
        return deletedSuccess
    }

}
