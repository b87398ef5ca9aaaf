/*
 * Recalculates bonuses for a demand operation behind a progress indicator, reporting the operation
 * first and then the recalculated bonuses or an error.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.pos.utils.isHttpError
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChoosePaymentActor.recalcBonuses(
    it: FlowCollector<Effect>,
    operation: Operation.Demand,
    transactionType: TransactionType
) {
    it.emit(Effect.ShowProgress(true))
    val currentOperation: Operation = operation
    // This total is taken before recalculation, and the success branch computes it again
    // afterwards.
    it.emit(Effect.GotOperation(currentOperation, totalToPayUC.execute()))

    try {
        val bonusRepresentation = recalcAndSetBonusUC.execute(transactionType)
        // A null result emits no bonus effect.
        if (bonusRepresentation != null) {
            val totalToPay = totalToPayUC.execute()
            it.emit(Effect.BonusesSuccess(operation, totalToPay, bonusRepresentation, transactionType))
        }
    } catch (error: Throwable) {
        // Every failure is reported as a connection error, and HTTP errors also get a mapped
        // warning.
        it.emit(Effect.BonusesError(isConnectionError = true, isPreDemandBonusesCalculationDone = false))
        if (error.isHttpError()) {
            val warning = errorMapper.map(error)
            it.emit(Effect.BonusesWarning(warning))
        }
    }
    // Reached after a success, a null result or a caught failure.
    it.emit(Effect.ShowProgress(false))
}
