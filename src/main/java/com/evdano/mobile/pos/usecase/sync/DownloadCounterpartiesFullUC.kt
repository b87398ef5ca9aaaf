/*
 * Replaces all local counterparties with a full download from the remote API, running on the IO
 * dispatcher. The first page is fetched before the local table is cleared, so a failure on that
 * request leaves existing data untouched. Pages are then mapped and written in order, following
 * nextHref until it is absent. Any throwable is rethrown after passing through errorMapper.
 */
package com.evdano.mobile.pos.usecase.sync

import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.parseOffsetIdFromHref
import com.evdano.mobile.pos.di.IoDispatcher
import com.evdano.mobile.pos.interactor.mappers.OnlineCounterpartyListMapper
import com.evdano.mobile.pos.usecase.sync.error.SyncErrorMapper
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.poscore.model.Counterparty

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle

class DownloadCounterpartiesFullUC @Inject constructor(
    private val remoteApi: PosRemoteApi,
    private val counterpartiesListMapper: OnlineCounterpartyListMapper,
    private val dataRepository: IDataRepository,
    private val errorMapper: SyncErrorMapper,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher
) : IDownloadCounterpartiesFullUC {

    override suspend fun execute() = withContext(ioDispatcher) {
        try {
            var offset: String?
            var entity = remoteApi.getCounterpartyList(null)

            // clear current counterparty data first
            dataRepository.clearAllDataAsync(Counterparty::class.java).await()

            // The next offset is parsed from nextHref before this page is written; a null nextHref
            // marks the last page and ends the loop once it is stored.
            do {
                offset = entity.meta.nextHref
                    ?.let { parseOffsetIdFromHref(it) }

                val mapped = counterpartiesListMapper.apply(entity)

                dataRepository.writeEntityRx(mapped)
                    .awaitSingle()

                if (offset != null) {
                    entity = remoteApi.getCounterpartyList(offset)
                }
            } while (offset != null)
        } catch (t: Throwable) {
            throw errorMapper.fromThrowable(t)
        }
    }
}
