/*
 * Records an upload attempt for the persisted action whose time equals the given timestamp. It
 * sets the action's sync flag and swaps its upload status for a new one stamped with the current
 * time, and a null error is stored as an empty string.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.poscore.local.action.PersistActionRealm
import com.evdano.mobile.poscore.model.UploadStatusRealm
import io.realm.Realm

internal suspend fun updateActionBlock(syncStatus: Boolean, error: String?, timestamp: Long) {
    val uploadStatusRealm = UploadStatusRealm(System.currentTimeMillis(), syncStatus, error.orEmpty())
    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction { realmInstance ->
            val action = realmInstance.where(PersistActionRealm::class.java).equalTo("time", timestamp).findFirst()
            action?.syncState = syncStatus
            // The new status is stored even when no matching action exists
            val copiedUploadStatus = realmInstance.copyToRealm(uploadStatusRealm)
            // The old status is deleted before the reference is replaced so it does not stay
            // behind unlinked.
            action?.uploadState?.deleteFromRealm()
            action?.uploadState = copiedUploadStatus
        }
    }
}
