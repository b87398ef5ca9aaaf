/*
 * Replaces all locally stored counterparties with a fresh copy from the server, running on the IO
 * dispatcher. It subscribes to counterparty fast sync before downloading. It then walks the paged
 * list using offsets parsed from each page's next link, mapping each page and writing it to the
 * data repository. Any failure is converted through the sync error mapper.
 */
package com.evdano.mobile.pos.usecase.sync.counterparty

import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.common.parseOffsetIdFromHref
import com.evdano.mobile.pos.interactor.mappers.OnlineCounterpartyListMapper
import com.evdano.mobile.pos.usecase.sync.error.SyncErrorMapper
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.poscore.model.Counterparty

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DownloadCounterpartiesFullUC @Inject constructor(
        private val remoteApi: PosRemoteApi,
        private val counterpartiesListMapper: OnlineCounterpartyListMapper,
        private val dataRepository: IDataRepository,
        private val errorMapper: SyncErrorMapper,
        private val subscribeUC: ISubscribeForFastSyncUC,
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : IDownloadCounterpartiesFullUC {

    override suspend fun execute() {
        withContext(ioDispatcher) {
            try {
                var nextOffset: String? = null
                var clearData = true

                subscribeUC.invoke(FastSyncSubscriptionType.COUNTERPARTY)

                do {
                    val nextCounterpartiesList = remoteApi.getCounterpartyList(nextOffset)

                    // Clearing waits until the first page has arrived, so a failed first request
                    // leaves the existing counterparties in place.
                    if (clearData) {
                        dataRepository.clearAllData(Counterparty::class.java)
                        clearData = false
                    }

                    nextOffset = nextCounterpartiesList.meta.nextHref?.let { parseOffsetIdFromHref(it) }

                    val counterparties = counterpartiesListMapper.apply(nextCounterpartiesList)
                    dataRepository.writeEntity(counterparties)

                    // The subscription is renewed before each further page request, but not after
                    // the last page.
                    if (nextOffset != null) {
                        subscribeUC.invoke(FastSyncSubscriptionType.COUNTERPARTY)
                    }
                } while (nextOffset != null)
            } catch (t: Throwable) {
                throw errorMapper.fromThrowable(t)
            }
        }
    }
}
