/*
 * Immutable value holding a name and a MetaTO, used as an audit event's owner.
 */
package com.evdano.mobile.pos.model.dto

data class AuditEventOwnerTO(
        val name: String,
        val meta: MetaTO
)
