/*
 * Maps one audit event to its Realm form and upserts it inside a transaction, so the write either
 * completes fully or is rolled back.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.AuditEvent
import io.realm.Realm

internal suspend fun DataRepository3.saveAuditEventAction(event: AuditEvent) {
    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction {
            val mappedEvent = auditEventMapper.toRealm(event)
            it.insertOrUpdate(mappedEvent)
        }
    }
}
