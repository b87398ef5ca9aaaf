package com.evdano.mobile.poscore.local

import com.evdano.mobile.poscore.model.AuditEventRealm

import io.realm.Realm
import io.realm.kotlin.deleteFromRealm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deleteAuditEventBlock(eventId: String) {
    withContext(Dispatchers.IO) {
        Realm.getDefaultInstance().use {
            it.executeTransaction {
                // Deletes only the first match. An unknown eventId is a silent no-op.
                it.where(AuditEventRealm::class.java)
                        .equalTo(AuditEventRealm::syncId.name, eventId)
                        .findFirst()
                        ?.deleteFromRealm()
            }
        }
    }
}
