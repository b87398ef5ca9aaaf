/*
 * Contract for the suspending retrieval of every stored sync action.
 */
package com.evdano.mobile.api_impl.domain.usecases.action

import com.evdano.mobile.domain.SyncAction

interface IReadSyncActionsUCNew {
    suspend fun execute(): List<SyncAction>
}
