/*
 * One audit event: sync id, moment and type as plain strings, plus its owner.
 */
package com.evdano.mobile.pos.model.dto

data class AuditEventTO(
        val syncId: String,
        val moment: String,
        val type: String,
        val owner: AuditEventOwnerTO
)
