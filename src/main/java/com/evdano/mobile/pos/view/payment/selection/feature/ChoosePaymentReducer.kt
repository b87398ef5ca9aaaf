/*
 * Computes the next payment-selection screen state from the current state and an incoming effect,
 * with no state of its own between calls. Initializing waits for the init-data effect, which
 * builds a Ready state with bonus, error, rounding and progress fields reset. Ready copies only
 * the fields that each data-carrying effect supplies. Navigation and one-shot effects return the
 * state unchanged.
 */
package com.evdano.mobile.pos.view.payment.selection.feature

import com.evdano.mobile.pos.model.logic.IChequeRepository
import com.evdano.mobile.pos.view.payment.selection.data.State

object ChoosePaymentReducer {

    /**
     * Dispatches on the subtype of the current state and returns the reduced State.
     */
    fun reduce(state: State, effect: Effect) =
        when (state) {
            is State.Initializing -> reduceFromInitializing(state, effect)
            is State.Ready -> reduceFromReady(state, effect)
        }

    private fun reduceFromInitializing(state: State.Initializing, effect: Effect): State {
        // Any effect other than GotInitData is dropped here. For example, an UpdateProgress that
        // arrives before the init data leaves isInProgress unset until Ready exists.
        return when (effect) {
            is Effect.GotInitData -> State.Ready(
                operation = effect.operation,
                contact = effect.contact,
                isDigitalChequeAvailable = effect.isDigitalChequeAvailable,
                isKktOnlineConnection = effect.isKktOnlineConnection,
                isAtolOnline = effect.isAtolOnline,
                isNoAcquiring = effect.isNoAcquiring,
                isQrPaymentEnabled = effect.isQrPaymentEnabled,
                isDiscountEnabled = effect.isDiscountEnabled,
                bonusState = null,
                isBonusCalculateError = false,
                isConnectionError = false,
                roundedCheque = null,
                isPreDemandBonusesCalculationDone = false,
                isInProgress = false,
                isAdvancesEnabled = effect.isAdvancesEnabled
            )

            else -> state
        }
    }

    private fun reduceFromReady(state: State.Ready, effect: Effect): State =
        when (effect) {
            is Effect.GotOperation -> state.copy(operation = effect.operation)
            is Effect.ApplyComment -> state.copy(operation = effect.operation)
            is Effect.BonusesSuccess -> state.copy(operation = effect.operation, bonusState = IChequeRepository.BonusState(effect.bonusRepresentation,
                effect.transactionType), isBonusCalculateError = false, isConnectionError = false
            )
            is Effect.GoToBonusesChanging -> state.copy(operation = effect.operation, isPreDemandBonusesCalculationDone = false)
            is Effect.DiscountIsRecalculated -> state.copy(operation = effect.operation, bonusState = null, isBonusCalculateError = false, isConnectionError = false, roundedCheque = effect.roundedCheque)
            is Effect.BonusesError -> state.copy(isBonusCalculateError = true, isConnectionError = effect.isConnectionError, isPreDemandBonusesCalculationDone = effect.isPreDemandBonusesCalculationDone)
            is Effect.UpdateProgress -> state.copy(isInProgress = effect.isInProgress)
            is Effect.BonusesRecalculationWarning -> state.copy(isPreDemandBonusesCalculationDone = true, bonusState = effect.bonusState)
            is Effect.ApplyContact -> state.copy(contact = effect.contact)
            // These effects leave Ready untouched, so a second GotInitData does not reset the
            // screen.
            Effect.SelectCounterparty,
            is Effect.GotInitData,
            is Effect.GoToCardPayment,
            is Effect.GoToCashPayment,
            is Effect.GoToMixedPayment,
            is Effect.GoToQrPayment,
            is Effect.GoToDigitalCheque,
            is Effect.ShowError,
            is Effect.ShowProgress,
            is Effect.GoToKktOperation,
            is Effect.BonusesWarning,
            is Effect.GoToCommentChanging,
            Effect.GoToDiscountChanging,
            is Effect.CheckBonuses,
            Effect.RecalcBonuses,
            Effect.Back,
            is Effect.GoToSuccessRetailProcessing -> {
                state
            }
        }
}
