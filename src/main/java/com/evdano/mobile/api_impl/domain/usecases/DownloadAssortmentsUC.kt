/*
 * Replaces all locally stored assortments with the server's full list, fetched page by page using
 * a returned offset. Any failure is rethrown through the error mapper.
 */
package com.evdano.mobile.api_impl.domain.usecases

import com.evdano.mobile.api_impl.domain.datacontracts.SyncPosApiRepository
import com.evdano.mobile.api_impl.domain.mappers.SyncErrorMapper
import com.evdano.mobile.poscore.local.IDataRepository
import javax.inject.Inject

class DownloadAssortmentsUC @Inject constructor(
    private val api: SyncPosApiRepository,
    private val dataRepository: IDataRepository,
    private val errorMapper: SyncErrorMapper,
) : IDownloadAssortmentsUC {
    override suspend fun execute() {
        try {
            var offset: String? = null
            var shouldCleanDb = true
            do {
                val response = api.getAssortmentList(offset)
                // Clearing waits for the first response, so a failed first request leaves the
                // stored assortments intact.
                if (shouldCleanDb) {
                    dataRepository.clearAllAssortments()
                    shouldCleanDb = false
                }
                // A null offset marks the last page and ends the loop.
                offset = response.offset
                dataRepository.saveAssortmentsBatch(response.list)
        } while (offset != null)
} catch (e: Throwable) {
         throw errorMapper.fromThrowable(e)
    }
}
}
