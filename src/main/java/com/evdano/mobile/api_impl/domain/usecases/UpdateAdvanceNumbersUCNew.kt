/*
 * Renumbers stored advance sync actions so they continue from the last advance number the server
 * reports. execute reads the previous number and date of unsynced advances, takes the server's
 * last ADVANCE operation name and moment from store settings, and asks IIsNumberToRewriteUC
 * whether to rewrite. If so, rewriteAdvanceNumbers walks every stored advance and chains
 * incremented names from that starting point. execute returns false only when one of its own steps
 * throws; errors on single advances are logged and skipped.
 */
package com.evdano.mobile.api_impl.domain.usecases

import com.evdano.mobile.api.IGetIncrementedNumberUC
import com.evdano.mobile.api.IIsNumberToRewriteUC
import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.api_impl.domain.datacontracts.SyncPosApiRepository
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.LastOperationName
import com.evdano.mobile.domain.StoreSettings
import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.common.getCalendarYear
import com.evdano.mobile.poscore.local.IDataRepository

import java.util.Date

import javax.inject.Inject

/**
 * Обновление номеров авансовых платежей.
 */
class UpdateAdvanceNumbersUCNew @Inject constructor(
    private val dataRepository: IDataRepository,
    private val syncActionsRepository: ISyncActionsRepository,
    private val api: SyncPosApiRepository,
    private val getIncrementedNumberUC: IGetIncrementedNumberUC,
    private val isNumberToRewriteUC: IIsNumberToRewriteUC
) : IUpdateAdvanceNumbersUC {
    override suspend fun execute(): Boolean {
        try {
            // нет несинхронизированных авансов - нечего обновлять
            val (prevNumber, prevDate) = dataRepository.getUnsyncedAdvanceActionData()
                ?: return true

            val retailSettings: StoreSettings = api.getRetailStoreSettings()
            val lastOperations = retailSettings.lastOperationNames ?: emptyList()
            // filterNotNull drops null entries, and find keeps the first entry whose entity maps
            // to ADVANCE, so later ADVANCE entries are ignored.
            val lastAdvanceNumberStr: LastOperationName? = lastOperations.filterNotNull().find {
                EntityType.fromString(it.entity) == EntityType.ADVANCE
            }

            var lastAdvanceNumber: String? = lastAdvanceNumberStr?.name
            val lastAdvanceMoment: Date? = lastAdvanceNumberStr?.moment?.let {
                DateFormatter.parse(it, null)
            }

            // If the server gives no name or no parsed moment, nothing is rewritten and execute
            // still returns true.
            if (lastAdvanceNumber != null && lastAdvanceMoment != null) {
                //rewrite data
                if (isNumberToRewriteUC.execute(
                        prevNumber,
                        prevDate,
                        lastAdvanceNumber,
                        lastAdvanceMoment
                    )
                ) {

                    rewriteAdvanceNumbers(
                        startingWithName = lastAdvanceNumber,
                        startingWithDate = lastAdvanceMoment
                    )
                }
            }

        } catch (ex: Throwable) {
            Logger.wtfWithCrashlytics(javaClass.simpleName, "error rewriting advance numbers", ex)
            return false
        }

        return true
    }

    private suspend fun rewriteAdvanceNumbers(startingWithName: String, startingWithDate: Date) {

        // Advances are numbered in the order getAllAdvances returns them.
        val updateAdvances: List<SyncAction.Advance> = syncActionsRepository
            .getAllAdvances()

        // Seeded with the server's values, each step passes the previous name and date plus the
        // current advance's calendar year to getIncrementedNumberUC.
        var lastName = startingWithName
        var lastDate = startingWithDate
        updateAdvances.forEach {
            try {
                val date = it.date
                lastName = getIncrementedNumberUC.execute(
                    lastNumber = lastName,
                    syncDate = lastDate,
                    currentYear = date.getCalendarYear()
                )
                // Updated only after a successful increment, so after a failed advance the next
                // one continues from the last successful name and date.
                lastDate = date

                // The copy changes only the name before it is saved.
                val action = it.copy(name = lastName)
                syncActionsRepository.updateSyncAction(action)
            } catch (ex: Throwable) {
                // The error is logged and the loop goes on, so execute still returns true.
                Logger.wtfWithCrashlytics(
                    javaClass.simpleName,
                    "error fixing stored operation numbering",
                    ex
                )
            }
        }
    }
}
