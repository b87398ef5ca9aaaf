/*
 * Downloads all assortment pages on the IO dispatcher and replaces the stored assortments with
 * them, following each page's next link until none remains; errors are rethrown through the sync
 * error mapper.
 */
package com.evdano.mobile.pos.usecase.sync

import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.common.parseOffsetIdFromHref
import com.evdano.mobile.api_impl.posapi.mappers.assortment.AssortmentTOListMapper
import com.evdano.mobile.pos.usecase.sync.error.SyncErrorMapper
import com.evdano.mobile.poscore.local.IDataRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DownloadAssortmentsUC @Inject constructor(
    private val remoteApi: PosRemoteApi,
    private val assortmentListMapper: AssortmentTOListMapper,
    private val dataRepository: IDataRepository,
    private val errorMapper: SyncErrorMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : IDownloadAssortmentsUC {

    override suspend fun execute() = withContext(ioDispatcher) {
        try {
            var offsetId: String? = null
            // Clearing waits for the first successful response, so a failing first request leaves
            // the old assortments in place.
            var isClearNeed = true
            do {
                val responseTO = remoteApi.getAssortmentList(offsetId)
                if (isClearNeed) {
                    dataRepository.clearAllAssortments()
                    isClearNeed = false
                }
                // A missing next link ends the loop once this page is saved.
                offsetId = responseTO.meta.nextHref?.parseOffsetIdFromHref()
                assortmentListMapper(responseTO).also { dataRepository.saveAssortmentsBatch(it) }
            } while (offsetId != null)
        } catch (client: Throwable) {
            // A failure after the clear leaves only the pages saved so far, and every throwable is
            // converted by errorMapper.
            throw errorMapper.fromThrowable(client)
        }
    }
}
