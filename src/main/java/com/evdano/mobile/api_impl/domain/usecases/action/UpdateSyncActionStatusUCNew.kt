/*
 * Marks a sync action as not uploaded, records the given error, then persists the changed action
 * through the sync actions repository.
 */
package com.evdano.mobile.api_impl.domain.usecases.action

import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.domain.SyncAction
import javax.inject.Inject

class UpdateSyncActionStatusUCNew @Inject constructor(private val syncActionsRepository: ISyncActionsRepository) : IUpdateSyncActionStatusUCNew {
    override suspend fun execute(syncAction: SyncAction, error: String?) {
        // Other status fields keep their copied values, and a null error stays null.
        syncAction.uploadingStatus = syncAction.uploadingStatus.copy(
                isUploaded = false,
                failureCause = error
        )
        syncActionsRepository.updateSyncAction(syncAction)
    }
}
