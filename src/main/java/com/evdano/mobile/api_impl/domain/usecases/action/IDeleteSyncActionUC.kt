/*
 * Contract for the suspending removal of one given sync action.
 */
package com.evdano.mobile.api_impl.domain.usecases.action

import com.evdano.mobile.domain.SyncAction

interface IDeleteSyncActionUC {
    suspend fun execute(action: SyncAction)
}
