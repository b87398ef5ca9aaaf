/*
 * Checks whether locally stored unsynced sales need renumbering to follow the last sale number the
 * server has recorded, and rewrites their stored payloads if so. execute runs on the IO
 * dispatcher. It reads the newest unsynced demand number and date, fetches and maps the remote
 * retail store settings, and passes both pairs plus the yearly-wrapping flag to
 * isRewriteNecessary. When a rewrite is needed, rewriteSaleNumbers walks the unsynced sales,
 * deserializes each Demand payload, assigns the next counter number and writes the re-serialized
 * JSON back. Failures are logged and reported as false rather than thrown to the caller.
 */
package com.evdano.mobile.pos.usecase.sync.updatesalenumbers

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.common.calendarYear
import com.evdano.mobile.pos.interactor.mappers.RemoteSettingsMapper
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.poscore.common.PosCoreUtils.CounterNumber
import com.evdano.mobile.poscore.common.PosCoreUtils.incNumber
import com.evdano.mobile.poscore.common.PosCoreUtils.isRewriteNecessary
import com.evdano.mobile.poscore.common.PosCoreUtils.parseCounterNumber
import com.evdano.mobile.poscore.di.Db
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.poscore.model.Operation.Demand
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.Date
import javax.inject.Inject

class UpdateSaleNumbersUC @Inject constructor(private val dataRepository: IDataRepository,
                                              private val api: PosRemoteApi,
                                              private val remoteSettingsMapper: RemoteSettingsMapper,
                                              private val settingsRepository: ISettingsRepository,
                                              @Db private val gson: Gson,
                                              @IoDispatcher private val ioDispatcher: CoroutineDispatcher): IUpdateSaleNumbersUC {

    override suspend fun execute(): Boolean = withContext(ioDispatcher) {
        try {
            // Returns true when there is no unsynced demand data, since there is nothing to
            // renumber.
            val (lastNumber, lastDate)  = dataRepository.getUnsyncedDemandActionData2()
                    ?: return@withContext true

            val localNumber = parseCounterNumber(lastNumber)

            val remoteSettings = remoteSettingsMapper.apply(null, api.getRetailStoreSettings2())
            val (lastSavedDemandNumber, lastSavedDemandDate) = remoteSettings.retailDemandLastNum to remoteSettings.retailDemandLastDate
            // The remote number and date must both be present; if either is null, the check is
            // skipped and execute reports success.
            val remoteNumber = if (lastSavedDemandNumber != null && lastSavedDemandDate != null) {
                parseCounterNumber(lastSavedDemandNumber) to lastSavedDemandDate
            } else {
                null
            } ?: return@withContext true

            val settings = settingsRepository.getSettings()
            // Missing local settings count as no yearly wrapping.
            val wrappingYearly = settings?.isWrappingNumbersYearly ?: false
            if (isRewriteNecessary(localNumber, lastDate, remoteNumber.first, remoteNumber.second, wrappingYearly)) {
                rewriteSaleNumbers(remoteNumber.first, remoteNumber.second, wrappingYearly)
            }
        } catch (throwable: Throwable) {
            // Any failure, including a write failure rethrown from rewriteSaleNumbers, is logged
            // here and turned into false.
            Logger.wtf(this::class.java.simpleName, "error rewriting sale numbers", throwable)
            return@withContext false
        }

        return@withContext true
    }

    /**
     * Numbering continues from the remote last number and date. Each sale's number comes from the
     * previous number together with the years of the previous and current sale moments.
     */
    private suspend fun rewriteSaleNumbers(startingWithName: CounterNumber, startingWithDate: Date,
                                           isWrappingYearly: Boolean) {
        val unsyncedSales = dataRepository.getUnsyncedSales()
        var lastName = startingWithName
        var lastDate = startingWithDate
        var updateFailure: Throwable? = null

        // The order returned by getUnsyncedSales decides which sale receives which number.
        for (unsyncedSale in unsyncedSales) {
            @Suppress("TooGenericExceptionCaught")
            try {
                val data = gson.fromJson(unsyncedSale.payload, Demand::class.java)
                val moment = data.moment!!

                // The number is advanced before the write, so a sale whose write fails still uses
                // up a number.
                lastName = incNumber(lastName, lastDate.calendarYear, moment.calendarYear, isWrappingYearly)

                // Failures in this inner block are remembered so the remaining sales are still
                // processed before rethrowing. Parse failures or a null moment reach the outer
                // catch and are only logged.
                @Suppress("TooGenericExceptionCaught")
                try {
                    data.name = lastName.format()
                    val syncId = data.baseId!!.syncId!!
                    val newPayload = gson.toJson(data)
                    dataRepository.updateUnsyncedOperationPayload(syncId, newPayload)
                } catch (jsonException: JsonParseException) {
                    Logger.wtf(this::class.java.simpleName, "error parsing stored unsynced operation", jsonException)
                    updateFailure = jsonException
                } catch (unknownThrowable: Throwable) {
                    Logger.wtf(this::class.java.simpleName, "error fixing stored operation numbering", unknownThrowable)
                    updateFailure = unknownThrowable
                }
                // This moment becomes the year reference for the next sale, even if this sale's
                // write failed.
                lastDate = moment
            } catch (jsonException: JsonParseException) {
                Logger.wtf(this::class.java.simpleName, "error parsing stored unsynced operation", jsonException)
            } catch (unknownThrowable: Throwable) {
                Logger.wtf(this::class.java.simpleName, "error fixing stored operation numbering", unknownThrowable)
            }
        }
        // Only the last recorded write failure is rethrown, after every sale has been attempted.
        updateFailure?.let { throw it }
    }

}
