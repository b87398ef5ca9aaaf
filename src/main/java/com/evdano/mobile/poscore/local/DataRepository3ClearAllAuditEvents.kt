/*
 * Removes every audit event from the default Realm in one write transaction, without first calling
 * cascadeDelete on each object as the other clear functions do.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.poscore.model.AuditEventRealm
import io.realm.Realm
import kotlinx.coroutines.coroutineScope

internal suspend fun DataRepository3.clearAllAuditEvents() {
    coroutineScope {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.where(AuditEventRealm::class.java)
                    .findAll()
                    .deleteAllFromRealm()
            }
        }
    }
}
