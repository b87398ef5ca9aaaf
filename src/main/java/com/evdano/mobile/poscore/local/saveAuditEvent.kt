/*
 * Maps one audit event to its Realm form and inserts or updates it in its own transaction.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.AuditEvent

import io.realm.Realm

suspend fun DataRepository2.saveAuditEvent(auditEvent: AuditEvent) = Realm.getDefaultInstance().use { realm ->
    realm.executeTransaction {
        it.insertOrUpdate(auditEventMapper.toRealm(auditEvent))
    }
}
