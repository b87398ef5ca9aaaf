/*
 * Brings locally stored counterparties up to date incrementally. It starts from the saved
 * counterparty sync timestamp and requests changed rows from the server page by page. Each page is
 * turned into diff actions for the data repository, and the timestamp advances to that page's
 * latest change time. The timestamp is saved only when the loop ends without an error, so a failed
 * run starts again from the previous point.
 */
package com.evdano.mobile.pos.usecase.sync.counterparty

import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.formatters.DateFormatter
import com.evdano.mobile.pos.repository.ISyncTimestampRepository
import com.evdano.mobile.pos.repository.SyncTimestampType
import com.evdano.mobile.pos.usecase.sync.error.FullSyncRequired
import com.evdano.mobile.pos.usecase.sync.error.SyncErrorMapper
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.poscore.model.Counterparty

import java.util.Date

import javax.inject.Inject

class DownloadCounterpartiesFastUC @Inject constructor(
        private val errorMapper: SyncErrorMapper,
        private val remoteApi: PosRemoteApi,
        private val dataRepository: IDataRepository,
        private val syncTimestampRepository: ISyncTimestampRepository,
        private val counterpartiesPartialListToDiffMapper: CounterpartiesPartialListToDiffMapper
) : IDownloadCounterpartiesFastUC {

    override suspend fun execute() {
        var lastOnlineTimestamp =
                syncTimestampRepository.getTimestamp(SyncTimestampType.COUNTERPARTY)

        // A zero timestamp means there is no stored sync point. This check sits outside the try,
        // so callers get FullSyncRequired directly rather than through the error mapper.
        if (lastOnlineTimestamp == 0L) {
            throw FullSyncRequired(cause = IllegalArgumentException("last timestamp is 0"))
        }

        try {
            var nextList =
                    remoteApi.getFastSyncCounterpartyList(
                            currentTimestamp = DateFormatter.dateServerFormatMillis(
                                    Date(lastOnlineTimestamp)))

            while (nextList.meta.latestChangeTime != null) {
                dataRepository.applyFastSyncActions(
                        counterpartiesPartialListToDiffMapper(nextList.rows),
                        Counterparty::class)

                // If the change time cannot be parsed, the loop stops without moving the
                // timestamp, so the next run requests this page again.
                val timeStampDate =
                        DateFormatter.parseServerDateFormatMillis(nextList.meta.latestChangeTime)
                                ?: break
                lastOnlineTimestamp = timeStampDate.time

                // A page with fewer than 1000 rows is treated as the last one. A full page of
                // exactly 1000 rows triggers another request from the new timestamp.
                if (nextList.rows.size < 1000) {
                    break
                }

                nextList =
                        remoteApi.getFastSyncCounterpartyList(
                                currentTimestamp = DateFormatter.dateServerFormatMillis(
                                        Date(lastOnlineTimestamp)))
            }
        } catch (t: Throwable) {
            throw errorMapper.fromThrowable(t)
        }

        syncTimestampRepository.setTimestamp(
                SyncTimestampType.COUNTERPARTY, lastOnlineTimestamp)
    }
}
