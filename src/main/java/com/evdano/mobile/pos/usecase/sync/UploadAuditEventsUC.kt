/*
 * Uploads stored audit events one by one on the injected IO dispatcher. Each event is mapped to
 * its network form and sent. It is deleted locally only after the send returns, so any event whose
 * upload throws stays stored.
 */
package com.evdano.mobile.pos.usecase.sync

import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.interactor.mappers.AuditEventMapper
import com.evdano.mobile.pos.usecase.sync.error.BackendFail
import com.evdano.mobile.pos.usecase.sync.error.BadRequest
import com.evdano.mobile.pos.usecase.sync.error.LimitReached
import com.evdano.mobile.pos.usecase.sync.error.NotFound
import com.evdano.mobile.pos.usecase.sync.error.SyncErrorMapper
import com.evdano.mobile.poscore.local.IDataRepository

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UploadAuditEventsUC @Inject constructor(
    private val dataRepository: IDataRepository,
    private val posRemoteApi: Provider<PosRemoteApi>,
    private val auditEventMapper: AuditEventMapper,
    private val syncErrorMapper: SyncErrorMapper,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IUploadAuditEventsUC {

    /**
     * The whole loop runs inside one withContext, so a rethrown sync error aborts the remaining
     * events and leaves them stored.
     */
    override suspend fun execute() = withContext(dispatcher) {
        // Events go in the order the repository returns them; an empty list finishes with nothing
        // sent.
        dataRepository.getAllAuditEvents().forEach { event ->
            try {
                // The API comes from the Provider for every event rather than being held once.
                posRemoteApi.get().uploadAuditEvent(auditEventMapper.toNetwork(event))
                // A throwing delete lands in the same catch and is mapped like an upload error.
                dataRepository.deleteAuditEvent(event.syncId)
            } catch (throwable: Throwable) {
                // Events rejected for good are kept and skipped; other errors stop the upload
                when (val syncError = syncErrorMapper.fromThrowable(throwable)) {
                    is LimitReached,
                    is NotFound,
                    is BackendFail.Persistent,
                    is BadRequest -> Unit
                    else -> throw syncError
                }
            }
        }
    }
}
