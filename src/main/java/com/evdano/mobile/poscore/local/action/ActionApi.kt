/*
 * Contract for reading queued actions by position, recording their upload outcome, purging synced
 * ones and releasing resources.
 */
package com.evdano.mobile.poscore.local.action

import io.reactivex.Completable
import io.reactivex.Maybe

interface ActionApi {

    fun readAction(count: Int): Maybe<PersistAction>


    fun setActionSyncStatus(actionTime: Long, syncStatus: Boolean, formatCause: String): Completable

    fun clearCompletedActions(): Completable

    fun close()
}
