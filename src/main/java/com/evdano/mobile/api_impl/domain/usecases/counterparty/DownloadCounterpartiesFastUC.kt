/*
 * Pulls counterparty changes made since the stored timestamp, page by page. Each page is applied
 * to local storage, and then the newest change time reached is saved. The COUNTERPARTY timestamp
 * is both input and output, and it only moves forward once every page has been applied.
 */
package com.evdano.mobile.api_impl.domain.usecases.counterparty

import com.evdano.mobile.api.datacontracts.ISyncTimestampRepository
import com.evdano.mobile.api.datacontracts.SyncTimestampType
import com.evdano.mobile.api.models.FullSyncRequired
import com.evdano.mobile.api_impl.domain.datacontracts.SyncPosApiRepository
import com.evdano.mobile.api_impl.domain.mappers.SyncErrorMapper
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.poscore.model.CounterpartyRealm
import java.util.Date
import javax.inject.Inject

class DownloadCounterpartiesFastUC @Inject constructor(private val errorMapper: SyncErrorMapper, private val api: SyncPosApiRepository, private val dataRepository: IDataRepository, private val syncTimestampRepository: ISyncTimestampRepository) : IDownloadCounterpartiesFastUC {
    override suspend fun execute() {
        var timestamp = syncTimestampRepository.getTimestamp(SyncTimestampType.COUNTERPARTY)
        // A zero timestamp aborts with FullSyncRequired before any request is made.
        if (timestamp == 0L) {
            throw FullSyncRequired(null, IllegalArgumentException("last timestamp is 0"))
        }
        try {
            var page = api.getFastSyncCounterpartyList(DateFormatter.dateServerFormatMillis(Date(timestamp)))
            // A null latestChangeTime ends the loop without applying that page's list.
            while (page.latestChangeTime != null) {
                dataRepository.applyFastSyncActions(page.list, CounterpartyRealm::class)
                // An unparsable change time stops paging, and the timestamp from the previous page
                // is kept.
                val latestDate = DateFormatter.parseServerDateFormatMillis(page.latestChangeTime) ?: break
                timestamp = latestDate.time
                // a page shorter than 1000 entries is the last one
                if (page.list.size < 1000) break
                // For example, a page of 1000 entries leads to another fetch from the new
                // timestamp, while a page of 999 stops.
                page = api.getFastSyncCounterpartyList(DateFormatter.dateServerFormatMillis(Date(timestamp)))
            }
        } catch (e: Throwable) {
            throw errorMapper.fromThrowable(e)
        }
        // This is reached only on success, so any error above leaves the old timestamp and the
        // next run repeats the same range.
        syncTimestampRepository.setTimestamp(SyncTimestampType.COUNTERPARTY, timestamp)
    }
}
