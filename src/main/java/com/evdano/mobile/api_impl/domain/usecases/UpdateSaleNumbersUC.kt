/*
 * Reads the number and date of the unsynced demand action and fetches the last demand operation's
 * name and moment from the retail store settings. It then asks the rewrite check whether stored
 * demands need new numbers, and if so renumbers every stored demand in turn, starting after that
 * name. Each new number is built from the previous one, so numbering runs in order through the
 * list. A failure in the whole run makes execute return false. A failure on a single demand is
 * only logged, and the loop goes on.
 */
package com.evdano.mobile.api_impl.domain.usecases

import com.evdano.mobile.api.IGetIncrementedNumberUC
import com.evdano.mobile.api.IIsNumberToRewriteUC
import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.api_impl.domain.datacontracts.SyncPosApiRepository
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.common.getCalendarYear
import com.evdano.mobile.poscore.local.IDataRepository
import java.util.Date
import javax.inject.Inject

/**
 * Fixes numbering of stored demand operations.
 * Compares the unsynced demand action with the last demand operation
 * in RetailStore. If the number has to be rewritten, re-writes numbering of all stored demands.
 */
class UpdateSaleNumbersUC @Inject constructor(
        private val dataRepository: IDataRepository,
        private val syncActionsRepository: ISyncActionsRepository,
        private val api: SyncPosApiRepository,
        private val getIncrementedNumberUC: IGetIncrementedNumberUC,
        private val isNumberToRewriteUC: IIsNumberToRewriteUC):
        IUpdateSaleNumbersUC {
    /**
     * Any Throwable thrown before the catch, including one from the settings request, is logged
     * and turned into false.
     */
    override suspend fun execute() = try {
        // When there is no unsynced demand data, nothing is fetched or rewritten and the result is
        // still true.
        dataRepository.getUnsyncedDemandActionData2()?.let { (number, date) ->


            val lastSyncedOperationNameAndMoment =
                    api.getRetailStoreSettings().lastOperationNames
                            .orEmpty()
                            .filterNotNull()
                            .firstOrNull { EntityType.fromString(it.entity) == EntityType.DEMAND }

            val lastSyncedOperationName = lastSyncedOperationNameAndMoment?.name
            // A missing moment string stays null. The string is parsed with a null second argument
            // to DateFormatter.parse.
            val lastSyncedOperationMoment = lastSyncedOperationNameAndMoment?.moment?.let{
                DateFormatter.parse(it, null)
            }

            // Both values are needed. If the store lists no demand entry, no rewrite happens.
            if (lastSyncedOperationName != null && lastSyncedOperationMoment != null) {
                if (isNumberToRewriteUC.execute(number, date, lastSyncedOperationName, lastSyncedOperationMoment)) {
                    rewriteSaleNumbers(lastSyncedOperationName, lastSyncedOperationMoment)
                }
            }
        }
        // This is true both when numbers were rewritten and when nothing needed doing.
        true
    } catch (exc: Throwable) {
        Logger.wtfWithCrashlytics(javaClass.simpleName, "error rewriting sale numbers", exc)
        false
    }
    private suspend fun rewriteSaleNumbers(startingWithName: String, startingWithDate: Date) {
        val operationsToRewrite = syncActionsRepository.getAllDemand()

        // This running pair carries over between iterations, so demand N+1 is numbered from the
        // result for demand N.
        var (lastUsedName, lastOperationDate) = startingWithName to startingWithDate

        operationsToRewrite.forEach {
            demand: SyncAction.Demand ->
            try {
                val demandSaleDate = demand.date
                // The calendar year of the demand's own date goes in with the previous name and
                // date.
                getIncrementedNumberUC.execute(
                        lastUsedName, lastOperationDate, getCalendarYear(demandSaleDate)
                ).let { newNumber ->
                    lastUsedName = newNumber
                    // lastUsedName has already moved on at this point, so if the update below
                    // throws, the next demand still continues from this number.
                    lastOperationDate = demandSaleDate
                    val demandWithUpdatedNumber = demand.copy(name = newNumber)
                    syncActionsRepository.updateSyncAction(demandWithUpdatedNumber)
                }
            } catch (exc: Throwable) {
                // If the increment call throws, the running name and date stay unchanged for the
                // next demand.
                Logger.wtfWithCrashlytics(javaClass.simpleName, "error fixing stored operation numbering", exc)
            }
        }
    }
}
