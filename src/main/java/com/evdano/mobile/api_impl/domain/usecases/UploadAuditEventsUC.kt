/*
 * Uploads stored audit events one at a time and deletes each one locally only after its upload
 * succeeds. A failure mapped to a persistent backend fail, not found, limit reached or bad request
 * skips that event and leaves it stored. Any other mapped error is thrown, which stops the loop,
 * so the remaining events wait for a later call.
 */
package com.evdano.mobile.api_impl.domain.usecases

import com.evdano.mobile.api.models.BackendFail
import com.evdano.mobile.api.models.BadRequest
import com.evdano.mobile.api.models.LimitReached
import com.evdano.mobile.api.models.NotFound
import com.evdano.mobile.api_impl.domain.datacontracts.SyncPosApiRepository
import com.evdano.mobile.api_impl.domain.mappers.SyncErrorMapper
import com.evdano.mobile.poscore.local.IDataRepository
import javax.inject.Inject

class UploadAuditEventsUC @Inject constructor(
        private val dataRepository: IDataRepository,
        private val api: SyncPosApiRepository,
        private val syncErrorMapper: SyncErrorMapper
) : IUploadAuditEventsUC {

    override suspend fun execute() {
        dataRepository.getAllAuditEvents().forEach { auditEvent ->
            try {
                api.uploadAuditEvent(auditEvent)
                // The delete runs after the upload, so an event whose upload fails stays stored.
                dataRepository.deleteAuditEvent(auditEvent.syncId)
            } catch (exc: Throwable) {
                // Errors from the delete go through the same mapping as upload errors.
                val error = syncErrorMapper.fromThrowable(exc)
                when (error) {
                    is BackendFail.Persistent, is NotFound, is LimitReached, is BadRequest -> {
                        // skip this event and continue with the next one
                    }
                    else -> throw error
                }
            }
        }
    }
}
