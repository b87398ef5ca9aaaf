/*
 * Folds each success-screen effect into the next State. Print and back-to-sale effects keep the
 * current state unchanged, and every fiscal outcome builds a State.Ready from the effect's advance
 * flag, change and income. Only the FiscalContent differs between them: a mapped API outcome,
 * Error, a QR bitmap or None.
 */
package com.evdano.mobile.processing.success.mvi

import com.evdano.mobile.domain.FiscalApiOutcome

object SuccessReducer {

    fun reduce(state: State, effect: Effect): State = when (effect) {
        // These two effects are side effects only, so the reducer returns the same state object.
        Effect.BackToSale,
        is Effect.PrintSalesReceipt -> state
        is Effect.FiscalApiResult ->
            State.Ready(
                isAdvance = effect.isAdvance,
                change = effect.change,
                income = effect.income,
                fiscalContent = effect.outcome.toFiscalResult(),
            )
        is Effect.FiscalError -> State.Ready(
                isAdvance = effect.isAdvance,
                change = effect.change,
                income = effect.income,
                fiscalContent = FiscalContent.Error,
        )
        is Effect.GotQrCode -> State.Ready(
                isAdvance = effect.isAdvance,
                change = effect.change,
                income = effect.income,
                fiscalContent = FiscalContent.Qr(effect.bitmap),
        )
        is Effect.NonFiscal -> State.Ready(
                isAdvance = effect.isAdvance,
                change = effect.change,
                income = effect.income,
                fiscalContent = FiscalContent.None,
        )
    }

    /**
     * A Printed outcome becomes PrintedByFiscalApi. An Error carries its text over into
     * FiscalApiError.
     */
    private fun FiscalApiOutcome.toFiscalResult(): FiscalContent = when (this) {
        FiscalApiOutcome.Printed -> FiscalContent.PrintedByFiscalApi
        is FiscalApiOutcome.Error -> FiscalContent.FiscalApiError(text)
    }

}
