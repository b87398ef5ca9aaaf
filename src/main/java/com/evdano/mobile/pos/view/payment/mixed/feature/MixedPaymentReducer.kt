/*
 * Applies each effect to a copy of the immutable State. It computes only the card and advance
 * error flags itself and takes amounts, leftAmount and changeAmount exactly as the actor supplied
 * them. Editing any amount clears isSumLeftError, which only ShowNotEnough sets.
 */
package com.evdano.mobile.pos.view.payment.mixed.feature

import java.math.BigDecimal

import javax.inject.Inject

class MixedPaymentReducer @Inject constructor() {

    /**
     * The card and advance errors are recomputed whenever either non-cash amount changes, and each
     * is set only if that field is positive and card plus advance exceed the total. Example with
     * total 100 and advance 40: card 70 makes 110 and flags both, while card 0 gives 40 and clears
     * both. A cash edit leaves both flags as they were, and effects that only drive side effects
     * return the state unchanged.
     */
    fun reduce(state: State, effect: Effect): State =
        when (effect) {
            is Effect.GotInitData -> state.copy(
                isExpandPaymentTypesButtonVisible = effect.isExpandPaymentTypesButtonVisible
            )

            is Effect.ChangeCashAmount -> state.copy(
                cashAmount = effect.cashAmount,
                leftAmount = effect.leftAmount,
                changeAmount = effect.changeAmount,
                isSumLeftError = false
            )

            is Effect.PaymentTypesExpanded -> state.copy(
                isPaymentTypesExpanded = true,
                isExpandPaymentTypesButtonVisible = false
            )

            is Effect.ChangeCardAmount -> state.copy(
                cardAmount = effect.cardAmount,
                leftAmount = effect.leftAmount,
                changeAmount = effect.changeAmount,
                isCardError = effect.cardAmount > BigDecimal.ZERO
                        && effect.cardAmount + state.byAdvanceAmount > state.total,
                isByAdvanceError = state.byAdvanceAmount > BigDecimal.ZERO
                        && effect.cardAmount + state.byAdvanceAmount > state.total,
                isSumLeftError = false
            )

            is Effect.ChangeByAdvanceAmount -> state.copy(
                byAdvanceAmount = effect.byAdvanceAmount,
                leftAmount = effect.leftAmount,
                changeAmount = effect.changeAmount,
                isCardError = state.cardAmount > BigDecimal.ZERO
                        && state.cardAmount + effect.byAdvanceAmount > state.total,
                isByAdvanceError = effect.byAdvanceAmount > BigDecimal.ZERO
                        && state.cardAmount + effect.byAdvanceAmount > state.total,
                isSumLeftError = false
            )

            is Effect.ShowNotEnough -> state.copy(isSumLeftError = true)

            is Effect.ShakeInputFields,
            is Effect.ShowAlertSnackbar,
            is Effect.Pay,
            is Effect.PaySkipAcquiring,
            is Effect.PayByDebtRepaymentProcessing,
            is Effect.Back -> state
        }
}
