/*
 * Applies the server's counterparty changes since the last stored sync moment to the local
 * repository, page by page. execute reads the COUNTERPARTY timestamp and requests pages until one
 * reports a moment of 0. For each row it deletes, updates or creates the local record found by the
 * row's meta index. The moment of the last page is saved only after the loop ends without error,
 * so a failed run keeps the old timestamp.
 */
package com.evdano.mobile.pos.usecase.sync

import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.interactor.mappers.CounterpartyPartialTOMapper
import com.evdano.mobile.pos.interactor.mappers.MetaMapper
import com.evdano.mobile.pos.repository.ISyncTimestampRepository
import com.evdano.mobile.pos.repository.SyncTimestampType
import com.evdano.mobile.pos.usecase.sync.error.FullSyncRequired
import com.evdano.mobile.pos.usecase.sync.error.SyncErrorMapper
import com.evdano.mobile.poscore.local.IDataRepository

import javax.inject.Inject

class DownloadCounterpartiesFastUC @Inject constructor(
    private val errorMapper: SyncErrorMapper,
    private val remoteApi: PosRemoteApi,
    private val dataRepository: IDataRepository,
    private val metaMapper: MetaMapper,
    private val partialCounterpartyMapper: CounterpartyPartialTOMapper,
    private val syncTimestampRepository: ISyncTimestampRepository
) : IDownloadCounterpartiesFastUC {

    override suspend fun execute() {
        val lastTimestamp = syncTimestampRepository.getTimestamp(SyncTimestampType.COUNTERPARTY)

        // A zero timestamp means no earlier sync to take a delta from; this throw is outside the
        // try, so it reaches the caller without passing through errorMapper.
        if (lastTimestamp == 0L) {
            // if timestamp was not set we can't get any delta
            throw FullSyncRequired(IllegalArgumentException("last timestamp is 0"))
        }

        var newTimestamp = lastTimestamp

        try {
            while (true) {
                // The lower bound stays at the stored timestamp while the upper bound advances:
                // with a stored 1000, the first request is (1000, 1000); if it returns moment 1500
                // the next is (1000, 1500), and a later moment of 0 stops the loop with 1500 to
                // save.
                val partialSync =
                    remoteApi.getFastSyncCounterpartyList(lastTimestamp, newTimestamp)

                if (partialSync.meta.moment == 0L) {
                    // final timestamp of response is 0. no more pages left
                    break
                }

                val rows = partialSync.rows
                rows.forEach { row ->
                    val id = metaMapper.call(row.meta).generateIndex()
                    val counterparty = dataRepository.getCounterparty(id)

                    // deleted is compared with true, so null counts as not deleted; a deleted row
                    // with no local record matches no branch and is skipped.
                    when {
                        // delete counterparty
                        counterparty != null && row.deleted == true -> {
                            dataRepository.deleteCounterparty(counterparty)
                        }
                        // update counterparty
                        counterparty != null && row.deleted != true -> {
                            val updatedCounterparty =
                                partialCounterpartyMapper.updateCounterpartyFields(
                                    counterparty,
                                    row
                                )
                            dataRepository.insertOrUpdateCounterparty(updatedCounterparty)
                        }
                        // create counterparty
                        counterparty == null && row.deleted != true -> {
                            val partialCounterparty =
                                partialCounterpartyMapper.createCounterparty(row)
                            dataRepository.insertOrUpdateCounterparty(partialCounterparty)
                        }
                    }
                }

                newTimestamp = partialSync.meta.moment
            }
        } catch (t: Throwable) {
            throw errorMapper.fromThrowable(t)
        }

        syncTimestampRepository.setTimestamp(SyncTimestampType.COUNTERPARTY, newTimestamp)
    }
}
