/*
 * Deprecated suspending contract for clearing actions that are already synced.
 */
package com.evdano.mobile.api_impl.domain.usecases.action

@Deprecated(message = "realm")
interface IClearSyncedActionsUC {
    suspend fun execute()
}
