/*
 * Deletes one given sync action by handing it straight to the sync actions repository, with no
 * checks or mapping.
 */
package com.evdano.mobile.api_impl.domain.usecases.action

import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.domain.SyncAction

import javax.inject.Inject

class DeleteSyncActionUC @Inject constructor(
    private val syncActionsRepository: ISyncActionsRepository
) : IDeleteSyncActionUC {

    override suspend fun execute(action: SyncAction) {
        syncActionsRepository.delete(action)
    }
}
