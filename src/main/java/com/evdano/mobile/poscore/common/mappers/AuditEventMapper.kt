/*
 * Converts audit events between Realm and domain form, storing the event type by its API value and
 * handing the cashier to the cashier mapper.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.AuditEvent
import com.evdano.mobile.domain.AuditEventType
import com.evdano.mobile.poscore.model.AuditEventRealm
import javax.inject.Inject

class AuditEventMapper @Inject constructor(
    private val cashierMapper: CashierMapper
) {

    fun toDomain(auditEvent: AuditEventRealm): AuditEvent {
        // Every field is required and a null one throws. An API value that fromApiValueSafe does
        // not recognise throws IllegalArgumentException instead of yielding null.
        return AuditEvent(
            auditEvent.syncId!!,
            AuditEventType.fromApiValueSafe(auditEvent.typeApiValue!!) ?: throw IllegalArgumentException(),
            auditEvent.moment!!,
            cashierMapper.toDomain(auditEvent.cashier!!)
        )
    }

    fun toRealm(auditEvent: AuditEvent): AuditEventRealm {
        return AuditEventRealm().apply {
            syncId = auditEvent.syncId
            cashier = cashierMapper.toRealm(auditEvent.cashier)
            moment = auditEvent.moment
            typeApiValue = auditEvent.type.apiValue
        }
    }

}
