/*
 * Contract for updating a sync action's status, given an optional error string.
 */
package com.evdano.mobile.api_impl.domain.usecases.action

import com.evdano.mobile.domain.SyncAction

interface IUpdateSyncActionStatusUCNew {
    suspend fun execute(syncAction: SyncAction, error: String?)
}
