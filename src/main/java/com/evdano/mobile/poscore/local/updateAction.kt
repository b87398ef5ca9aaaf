/*
 * Gives the stored action whose time equals the given timestamp a new sync flag and a fresh upload
 * status.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.poscore.local.action.PersistActionRealm
import com.evdano.mobile.poscore.model.UploadStatusRealm

import io.realm.Realm

suspend fun DataRepository2.updateAction(syncStatus: Boolean, error: String, timestamp: Long) {
    // The status time is the current time, not the action's timestamp.
    val status = UploadStatusRealm(
        System.currentTimeMillis(),
        syncStatus,
        error
    )


    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction {
            val savedAction = realm.where(PersistActionRealm::class.java)
                .equalTo(PersistActionRealm::time.name, timestamp)
                .findFirst()

            savedAction?.syncState = syncStatus

            val savedStatus = realm.copyToRealm(status)

            // The old status row is deleted before the new one is linked. With no matching action,
            // the new status is still stored but is not linked to anything.
            savedAction?.uploadState?.deleteFromRealm()

            savedAction?.uploadState = savedStatus
        }
    }
}
