/*
 * Removes every audit event from the default Realm in one write transaction, then closes the
 * instance.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.poscore.model.AuditEventRealm
import io.realm.Realm
import io.realm.kotlin.where

suspend fun clearAllAuditEventsBlock() = Realm.getDefaultInstance().use {
    it.executeTransaction {
        it.where<AuditEventRealm>().findAll().deleteAllFromRealm()
    }
}
