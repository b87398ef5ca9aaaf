/*
 * Contract for a suspending use case that sends one SyncAction.
 */
package com.evdano.mobile.api_impl.domain.usecases.action

import com.evdano.mobile.domain.SyncAction

interface ISendSyncActionUCNew {

    suspend fun execute(syncAction: SyncAction)
}
