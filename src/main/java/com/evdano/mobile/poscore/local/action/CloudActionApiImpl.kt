/*
 * No-op ActionApi: reads emit nothing, and every update or purge completes at once without
 * touching storage.
 */
package com.evdano.mobile.poscore.local.action

import io.reactivex.Completable
import io.reactivex.Maybe

class CloudActionApiImpl: ActionApi {
    override fun readAction(count: Int): Maybe<PersistAction> {
        // Completes empty instead of raising EmptyResultException as ActionApiImpl does.
        return Maybe.empty()
    }

    override fun clearCompletedActions(): Completable {
        return Completable.complete()
    }

    override fun setActionSyncStatus(actionTime: Long, syncStatus: Boolean, formatCause: String): Completable {
        return Completable.complete()
    }

    override fun close() {
    }

}
