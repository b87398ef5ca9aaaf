/*
 * Converts a domain audit event into the request body for SyncPosApi.uploadAuditEvent, with the
 * moment formatted as text and the event type reduced to its API value.
 */
package com.evdano.mobile.api_impl.posapi.mappers

import com.evdano.mobile.domain.AuditEvent
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.AuditEventOwnerTO
import com.evdano.mobile.pos.model.dto.AuditEventTO
import com.evdano.mobile.pos.model.dto.MetaTO

import javax.inject.Inject

class AuditEventMapper @Inject constructor(
        private val getApiUrlUC: IGetApiUrlUC
) {

    fun toNetwork(auditEvent: AuditEvent): AuditEventTO {
        // The cashier reference is an owner meta whose href is built from the API URL that
        // getApiUrlUC returns at mapping time, so it follows the configured server; its id is the
        // cashier's msId, tagged as a native employee id.
        val cashierMeta = MetaTO(auditEvent.cashier.id.getMsIdHref(getApiUrlUC.execute())).apply {
            id = auditEvent.cashier.id.msId
            idType = ID_TYPE
            type = CASHIER_META_TYPE
        }
        val cashierTO = AuditEventOwnerTO(auditEvent.cashier.name, cashierMeta)
        return AuditEventTO(
            auditEvent.syncId,
            DateFormatter.dateAnalytitcsAuditEventFormat(auditEvent.moment),
            auditEvent.type.apiValue,
            cashierTO
        )
    }

    companion object {
        private const val CASHIER_META_TYPE = "employee"
        private const val ID_TYPE = "native"
    }
}
