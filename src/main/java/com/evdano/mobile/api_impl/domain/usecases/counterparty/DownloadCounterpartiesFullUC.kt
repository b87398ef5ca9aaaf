/*
 * Replaces all local counterparties with the server's list, fetched in offset-linked pages. A
 * fast-sync subscription is made before each page request.
 */
package com.evdano.mobile.api_impl.domain.usecases.counterparty

import com.evdano.mobile.api_impl.domain.datacontracts.SyncPosApiRepository
import com.evdano.mobile.api_impl.domain.mappers.SyncErrorMapper
import com.evdano.mobile.api_impl.domain.usecases.FastSyncSubscriptionType
import com.evdano.mobile.api_impl.domain.usecases.ISubscribeForFastSyncUC
import com.evdano.mobile.poscore.local.IDataRepository
import javax.inject.Inject

class DownloadCounterpartiesFullUC @Inject constructor(private val api: SyncPosApiRepository, private val dataRepository: IDataRepository, private val errorMapper: SyncErrorMapper, private val subscribeUC: ISubscribeForFastSyncUC) : IDownloadCounterpartiesFullUC {
    override suspend fun execute() {
        try {
            var isClear = true
            var offset: String? = null
            subscribeUC.execute(FastSyncSubscriptionType.COUNTERPARTY)
            var response = api.getCounterpartyList(offset = offset)
            while (true) {
                // Clearing waits for the first response, so a failing first request keeps the old
                // counterparties.
                if (isClear) {
                    dataRepository.clearAllCounterparties()
                    isClear = false
                }
                offset = response.offset
                dataRepository.saveCounterparties(response.list)
                // Each page is saved before this check, so the last page, whose offset is null, is
                // still stored.
                offset ?: break
                subscribeUC.execute(FastSyncSubscriptionType.COUNTERPARTY)
                response = api.getCounterpartyList(offset = offset)
            }
        } catch (e: Throwable) {
            // A failure after clearing leaves only the pages saved so far.
            throw errorMapper.fromThrowable(e)
        }
    }
}
