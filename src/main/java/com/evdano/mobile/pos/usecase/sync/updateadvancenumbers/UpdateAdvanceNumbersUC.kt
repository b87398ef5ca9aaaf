/*
 * Renumbers locally stored advance operations that are not yet synced, so that their numbers
 * continue from the last advance number and date held in the remote retail store settings. execute
 * runs on the IO dispatcher. It reads the opening number and date from the local repository, then
 * fetches and maps the remote settings. It then asks PosCoreUtils whether a rewrite is needed. If
 * so, rewriteAdvanceNumbers goes through the unsynced advances in the order the repository returns
 * them, gives each one the next number, and saves its re-serialized payload.
 */
package com.evdano.mobile.pos.usecase.sync.updateadvancenumbers

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.common.getCalendarYear
import com.evdano.mobile.pos.interactor.mappers.RemoteSettingsMapper
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.poscore.common.PosCoreUtils
import com.evdano.mobile.poscore.di.Db
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.poscore.model.Operation

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UpdateAdvanceNumbersUC @Inject constructor(
    private val dataRepository: IDataRepository,
    private val api: PosRemoteApi,
    private val remoteSettingsMapper: RemoteSettingsMapper,
    private val settingsRepository: ISettingsRepository,
    @Db private val gson: Gson,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : IUpdateAdvanceNumbersUC {

    override suspend fun execute(): Boolean = withContext(ioDispatcher) {
        try {
            // When there is no unsynced advance data, there is nothing to renumber, and this
            // counts as success.
            val (openingNumber, openingDate) = dataRepository.getUnsyncedAdvanceActionData() ?: return@withContext true
            val openingNumberCounter = PosCoreUtils.parseCounterNumber(openingNumber)
            val to = api.getRetailStoreSettings2()
            val settings = remoteSettingsMapper.apply(null, to)
            // The remote last number and last date must both be present. If either is null, the
            // rewrite is skipped and true is returned.
            val (lastNumber, lastDate) = (settings.retailAdvanceLastNum?.let { num ->
                settings.retailAdvanceLastDate?.let { PosCoreUtils.parseCounterNumber(num) to it }
            }) ?: return@withContext true

            // When no local settings exist, yearly wrapping is treated as off.
            val isWrappingYearly = settingsRepository.settings?.isWrappingNumbersYearly ?: false
            val isRewriteNecessary = PosCoreUtils.isRewriteNecessary(
                openingNumberCounter,
                openingDate,
                lastNumber,
                lastDate,
                isWrappingYearly
            )

            if (isRewriteNecessary) {
                rewriteAdvanceNumbers(lastNumber, lastDate, isWrappingYearly)
            }

            true
        } catch (throwable: Throwable) {
            // Any failure here, including network or mapping errors, is logged and returned as
            // false instead of being thrown.
            Logger.wtf(this::class.java.simpleName, "error rewriting sale numbers", throwable)
            false
        }
    }

    private suspend fun rewriteAdvanceNumbers(
        startingWithNumber: PosCoreUtils.CounterNumber,
        startingWithDate: Date,
        isWrappingYearly: Boolean
    ) {
        // number and lastDate carry state from one operation to the next. They start at the remote
        // last values, so the first operation is numbered after the server's last advance.
        var number = startingWithNumber
        var lastDate = startingWithDate
        val unsyncedOperations = dataRepository.getUnsyncedAdvances()
        unsyncedOperations.forEach { action ->
            try {
                val sale = gson.fromJson(action.payload, Operation.Advance::class.java)
                // A null moment throws before number changes, so the catch below skips only this
                // operation.
                val saleDate = sale.moment!!
                number = PosCoreUtils.incNumber(
                    number,
                    getCalendarYear(lastDate),
                    getCalendarYear(saleDate),
                    isWrappingYearly
                )
                lastDate = saleDate

                sale.name = number.format()

                // A null baseId or syncId throws after number has already advanced, so the next
                // operation still receives the following number.
                val syncId = sale.baseId!!.syncId!!
                val updatedPayload = gson.toJson(sale)
                dataRepository.updateUnsyncedOperationPayload(syncId, updatedPayload)
            } catch (e: JsonParseException) {
                Logger.wtf(this::class.java.simpleName, "error parsing stored unsynced operation", e)
            } catch (e: Throwable) {
                Logger.wtf(this::class.java.simpleName, "error fixing stored operation numbering", e)
            }

        }
    }
}
