/*
 * Contract for recording an audit event; track is a plain call, not a suspending one.
 */
package com.evdano.mobile.analytics.audit

import com.evdano.mobile.domain.AuditEvent

interface IAuditAnalytics {
    fun track(auditEvent: AuditEvent)
}
