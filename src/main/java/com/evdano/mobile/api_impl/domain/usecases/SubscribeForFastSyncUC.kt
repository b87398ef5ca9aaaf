/*
 * Subscribes to fast sync of the given type, parses the server's reply as a millisecond-precision
 * date, and saves its epoch milliseconds as the COUNTERPARTY sync timestamp, whatever the type.
 * Any failure is logged and swallowed, so the caller never sees an exception.
 */
package com.evdano.mobile.api_impl.domain.usecases

import com.evdano.mobile.api.datacontracts.ISyncTimestampRepository
import com.evdano.mobile.api.datacontracts.SyncTimestampType
import com.evdano.mobile.api_impl.domain.datacontracts.SyncPosApiRepository
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.common.DateFormatter

import java.util.Date

import javax.inject.Inject

/**
 * Подписка на быструю синхронизацию – получение временной метки, от которой производить скачивание изменений.
 */
class SubscribeForFastSyncUC @Inject constructor(
    private val api: SyncPosApiRepository,
    private val timestampRepository: ISyncTimestampRepository
) : ISubscribeForFastSyncUC {
    override suspend fun execute(type: FastSyncSubscriptionType) {
        try {
            val result: String = api.subscribeForFastSync(type.apiValue)
            // The !! turns a null parse result into an exception caught below, so no timestamp is
            // written then.
            val date: Date = DateFormatter.parseServerDateFormatMillis(result)!!
            timestampRepository.setTimestamp(
                SyncTimestampType.COUNTERPARTY,
                date.time
            )
        } catch (ex: Throwable) {
            Logger.e(SubscribeForFastSyncUC::class.java.simpleName, SubscribeForFastSyncUC::class.java.simpleName, ex)
        }
    }
}
