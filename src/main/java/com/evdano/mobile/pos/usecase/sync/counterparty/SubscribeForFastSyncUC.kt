/*
 * Calls the remote fast-sync subscription endpoint with the type's apiValue on the injected IO
 * dispatcher. It parses the returned counterpartyUpdated server date and stores that time as the
 * COUNTERPARTY sync timestamp. Any failure is logged and swallowed, so the caller always gets Unit
 * and cannot tell whether the timestamp changed.
 */
package com.evdano.mobile.pos.usecase.sync.counterparty

import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.common.formatters.DateFormatter
import com.evdano.mobile.pos.repository.ISyncTimestampRepository
import com.evdano.mobile.pos.repository.SyncTimestampType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SubscribeForFastSyncUC @Inject constructor(
    private val posRemoteApi: PosRemoteApi,
    private val timestampRepository: ISyncTimestampRepository,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher
) : ISubscribeForFastSyncUC {

    override suspend fun invoke(type: FastSyncSubscriptionType): Unit = withContext(ioDispatcher) {
        try {
            val serverTimeStamp = posRemoteApi.subscribeForFastSync(type.apiValue)
            // If parsing fails, nothing is stored and the previous timestamp stays.
            val counterpartyTimestamp = DateFormatter.parseServerDateFormatMillis(serverTimeStamp.counterpartyUpdated)
            timestampRepository.setTimestamp(SyncTimestampType.COUNTERPARTY, counterpartyTimestamp.time)
        } catch (throwable: Throwable) {
            Logger.e("SubscribeForFastSyncUC", "SubscribeForFastSyncUC", throwable)
        }
    }
}
