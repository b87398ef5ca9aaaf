/*
 * Overwrites the payload of the first stored action whose entity syncId matches, in a single write
 * transaction on the default Realm instance.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.poscore.local.action.PersistActionRealm
import io.realm.Realm
import kotlin.io.use

suspend fun DataRepository2.updateUnsyncedOperationPayload(syncId: String, payload: String) {
    Realm.getDefaultInstance().use {
        it.executeTransaction { realm ->
            val orm = realm.where(PersistActionRealm::class.java).equalTo("entityId.syncId", syncId).findFirst()
            orm!!.payload = payload
        }
    }
}
