/*
 * Contract for a suspending, argument-free operation that clears synced actions.
 */
package com.evdano.mobile.pos.usecase.sync.action

interface IClearSyncedActionsUC {

    suspend operator fun invoke()
}
