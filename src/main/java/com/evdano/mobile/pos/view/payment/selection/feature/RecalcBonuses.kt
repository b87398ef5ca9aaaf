/*
 * Recalculates bonuses for the given transaction type inside a progress indicator. It emits the
 * operation first, then either a success effect with the bonus representation or an error effect.
 */
package com.evdano.mobile.pos.view.payment.selection.feature

import com.evdano.mobile.pos.common.extensions.isHttpError
import com.evdano.mobile.pos.model.dto.recalc.TransactionType
import com.evdano.mobile.poscore.model.Operation
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import kotlinx.coroutines.flow.FlowCollector

suspend fun ChoosePaymentActor.recalcBonuses(
    collector: FlowCollector<Effect>,
    operation: Operation,
    transactionType: TransactionType
) {
    collector.emit(Effect.ShowProgress(true))
    collector.emit(Effect.GotOperation(operation))
    try {
        val representation: BonusRepresentation = recalcAndSetBonusUC.execute(transactionType)
        collector.emit(Effect.BonusesSuccess(operation, representation, transactionType))
    } catch (e: Throwable) {
        // Every failure reports a fetch error with the progress bar off. Only HTTP errors also
        // emit a warning built by errorMapper.
        collector.emit(Effect.BonusesError(throwFetchError = true, showProgressBar = false))
        if (e.isHttpError) {
            collector.emit(Effect.BonusesWarning(errorMapper.map(e)))
        }
    }
    collector.emit(Effect.ShowProgress(false))
}
