/*
 * Uploads each stored offline tracking-code validation failure to the backend, one record at a
 * time, and deletes each record after its upload returns. Handled error kinds leave the record in
 * the repository for a later pass. Any other error propagates and stops the loop.
 */
package com.evdano.mobile.pos.usecase.sync.action

import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.interactor.mappers.OfflineTrackingCodeValidationFailToMapper
import com.evdano.mobile.pos.repository.IOfflineTrackingCodeValidationFailRepository
import com.evdano.mobile.pos.usecase.sync.error.BackendFail
import com.evdano.mobile.pos.usecase.sync.error.BadRequest
import com.evdano.mobile.pos.usecase.sync.error.LimitReached
import com.evdano.mobile.pos.usecase.sync.error.NotFound
import com.evdano.mobile.pos.usecase.sync.error.SyncErrorMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SyncOfflineCheckMarksUC @Inject constructor(
    private val repository: IOfflineTrackingCodeValidationFailRepository,
    private val api: PosRemoteApi,
    private val mapper: OfflineTrackingCodeValidationFailToMapper,
    private val syncErrorMapper: SyncErrorMapper,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : ISyncOfflineCheckMarksUC {
    override suspend operator fun invoke() = withContext(dispatcher) {
        repository.get().forEach {
            try {
                // Sending one record per call lets a rejected record fail without holding back the
                // rest.
                api.checkMarksOffline(mapper.listToNetwork(listOf(it)))
                // Deletion comes after the API call, so a record whose upload throws stays stored.
                repository.delete(listOf(it))
            } catch (e: Throwable) {
                // Swallowed errors keep the record for a retry; unhandled errors end the pass and
                // leave the remaining records unsent.
                when (val error = syncErrorMapper.fromThrowable(e)) {
                    is NotFound, is BackendFail.Persistent, is BadRequest, is LimitReached -> Unit // проигноируем
                    else -> throw error
                }
            }
        }
    }
}
