/*
 * Deletes the audit event with the given syncId from the default Realm on the IO dispatcher; if
 * none matches, the transaction commits with no change. The second function takes the field name
 * from the property reference rather than a string literal.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.poscore.model.AuditEventRealm
import io.realm.Realm
import io.realm.kotlin.deleteFromRealm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteAuditEvent(syncId: String) {
    // Здесь синхронное выполнение
    withContext(Dispatchers.IO) {
        Realm.getDefaultInstance().use { it.executeTransaction { realm -> realm.where(AuditEventRealm::class.java).equalTo("syncId", syncId).findFirst()?.deleteFromRealm() } }
    }
}

internal suspend fun deleteAuditEventBlock(eventId: String) {
    withContext(Dispatchers.IO) {
        Realm.getDefaultInstance().use {
            it.executeTransaction {
                // findFirst means at most one row is removed, even if several share the id.
                it.where(AuditEventRealm::class.java)
                        .equalTo(AuditEventRealm::syncId.name, eventId)
                        .findFirst()
                        ?.deleteFromRealm()
            }
        }
    }
}
