/*
 * Sets sync status and optional error for the action at a timestamp.
 */
package com.evdano.mobile.pos.usecase.sync.action

interface IUpdateSyncStatusUC {

    suspend operator fun invoke(actionTimestamp: Long, syncStatus: Boolean, error: String?)
}
