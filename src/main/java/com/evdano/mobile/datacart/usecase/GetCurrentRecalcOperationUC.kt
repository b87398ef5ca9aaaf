/*
 * Returns the cheque repository's current operation, recalculating it when it is a demand.
 * Rounding is requested only when a rounding discount is present and the demand is not prepaid.
 * Advances come back unchanged, and a debt repayment raises an IllegalStateException. Each step is
 * logged both to the app log and to logcat.
 */
package com.evdano.mobile.datacart.usecase

import android.util.Log
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import javax.inject.Inject

class GetCurrentRecalcOperationUC @Inject constructor(
    private val chequeRepository: IChequeRepository,
    private val writeLogUC: IWriteLogUC
) : IGetCurrentRecalcOperationUC {

    override suspend fun execute(): Operation {
        // Rounding is needed when any discount id's type equals the rounding discount entity type
        // as a string; an empty discount list gives false.
        val isRoundingNeeded =
            chequeRepository.discounts.any { it.id.type == EntityType.ROUNDING_DISCOUNT.toString() }
        log("isRoundingNeeded $isRoundingNeeded discounts ${chequeRepository.discounts}")

        return when (val current = chequeRepository.currentOperation) {
            is Operation.Demand -> {
                val recalculated: Operation.Demand =
                    chequeRepository.recalculatedCurrentChequeNew(isRoundingNeeded && !current.isPrepayed)
                log("getCurrentRecalcOperation Demand")
                recalculated
            }
            is Operation.Advance -> {
                log("getCurrentRecalcOperation Advance")
                current
            }
            is Operation.DebtRepayment -> error("GetCurrentRecalcOperationUC getCurrentRecalcOperation DebtRepayment")
        }
    }

    private fun log(text: String) {
        writeLogUC.execute(LogLevel.INFO, "$TAG $text")
        Log.d(TAG, text)
    }

    private companion object {
        const val TAG = "GetCurrentRecalcOperationUC"
    }
}
