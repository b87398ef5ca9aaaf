/*
 * Folds effects into screen state: initial data turns Initializing into Ready, a load error turns
 * any state into Error, and a reload resets to Initializing. Every other effect leaves the state
 * as it is.
 */
package com.evdano.mobile.pos.view.advancedetails.feature

import com.evdano.mobile.pos.view.advancedetails.data.State

object AdvanceDetailsReducer {
    fun reduce(
        state: State,
        effect: Effect
    ): State {
        return when {
            // GotInitData is applied only while Initializing, so data that arrives in Ready or
            // Error falls through to else and is dropped.
            effect is Effect.GotInitData && state is State.Initializing -> {
                State.Ready(
                    advanceIndex = state.advanceIndex,
                    advanceNumber = effect.advanceNumber,
                    totalSum = effect.totalSum,
                    cashSum = effect.cashSum,
                    nonCashSum = effect.nonCashSum,
                    counterpartyName = effect.counterpartyName,
                    cashier = effect.cashier,
                    date = effect.date,
                    comment = effect.comment,
                    qrCodeBitmap = effect.qrBitmap,
                    uploadError = effect.uploadError,
                    isCloudFiscalType = effect.isCloudFiscalType,
                    refundState = effect.refundState,
                    isShiftOpened = effect.isShiftOpened,
                    isMixedWithAcquiring = effect.isMixedWithAcquiring
                )
            }
            effect is Effect.LoadError -> {
                // Reads advanceIndex from whatever state is current, so the index carries over
                // from Ready to Error and back to Initializing.
                State.Error(advanceIndex = state.advanceIndex)
            }
            effect is Effect.ReloadScreen -> {
                State.Initializing(advanceIndex = state.advanceIndex)
            }
            else -> state
        }
    }
}
