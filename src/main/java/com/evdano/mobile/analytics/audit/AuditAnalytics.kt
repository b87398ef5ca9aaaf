/*
 * Records audit events fire-and-forget: track returns at once and saves the event in a GlobalScope
 * coroutine on the IO dispatcher. That coroutine outlives any caller's scope, and a failed save is
 * swallowed, so callers cannot learn whether the event was stored.
 */
package com.evdano.mobile.analytics.audit

import com.evdano.mobile.domain.AuditEvent
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.local.IDataRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class AuditAnalytics @Inject constructor(
    private val dataRepository: IDataRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : IAuditAnalytics {
   override fun track(auditEvent: AuditEvent) {
        GlobalScope.launch(context = ioDispatcher) {
            try {
                dataRepository.saveAuditEvent(auditEvent)
            } catch (e: Exception) {
                // A failed save is dropped; tracking must not affect the app.
            }
        }
    }

}
