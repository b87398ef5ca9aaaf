/*
 * Contract for updating a sync action's status from an upload flag and an optional error.
 */
package com.evdano.mobile.api_impl.domain.usecases.action

import com.evdano.mobile.domain.SyncAction

interface IUpdateOperationSyncStatusUC {
    suspend fun execute(syncAction: SyncAction, isUploaded: Boolean, error: String?)
}
