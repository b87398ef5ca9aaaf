/*
 * Builds the network form of an audit event: the cashier becomes an owner whose meta carries a
 * link built from the cashier's id and the host's API URL, and the moment is formatted as text.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.domain.AuditEvent
import com.evdano.mobile.pos.api.remote.IHostHolder
import com.evdano.mobile.pos.model.dto.AuditEventOwnerTO
import com.evdano.mobile.pos.model.dto.AuditEventTO
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.poscore.common.formatters.DateFormatter

import javax.inject.Inject

class AuditEventMapper @Inject constructor(private val hostHolder: IHostHolder) {

    fun toNetwork(auditEvent: AuditEvent): AuditEventTO {
        val owner = AuditEventOwnerTO(
            auditEvent.cashier.name,
            MetaTO(auditEvent.cashier.id.getMsIdHref(hostHolder.apiUrl)).apply {
                id = auditEvent.cashier.id.msId
                // The id type and type are fixed strings, the same for every event.
                idType = "native"
                type = "employee"
            }
        )

        return AuditEventTO(auditEvent.syncId,
            DateFormatter.dateAnalytitcsAuditEventFormat(auditEvent.moment),
            auditEvent.type.apiValue,
            owner)
    }
}
