/*
 * Computes the next choose-payment screen state from the current state and an effect, with no side
 * effects. reduce splits Initializing from Ready. Initializing leaves only on GotInitData, which
 * builds Ready.Surcharge or Ready.Default from the kind of sum info, and Ready then dispatches on
 * its own subtype. Each Ready handler matches effects with no else branch, so a new effect type
 * must be added to both handlers. In them, data effects copy fields, while navigation and one-shot
 * effects return the same state instance. The cheque highlight is derived from the contact by one
 * helper on every path.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.ContactType

object ChoosePaymentNewReducer {

    /**
     * The outer when has no else, so adding a State subtype forces a new branch here; the result
     * is either a copied state or the input unchanged.
     */
    fun reduce(state: State, effect: Effect): State {
        return when (state) {
            is State.Initializing -> reduceFromInitializing(state, effect)
            is State.Ready -> reduceFromReady(state, effect)
        }
    }

    /**
     * Any effect other than GotInitData, even UpdateProgress, is ignored while initializing. Both
     * Ready variants start with inProgress false. Default also starts with no bonus data, both
     * error flags cleared and the pre-demand flag false, and takes isDiscountEnabled, which
     * Surcharge lacks; Surcharge keeps totalSum from its sum info.
     */
    private fun reduceFromInitializing(state: State.Initializing, effect: Effect): State = when (effect) {
        is Effect.GotInitData -> when (val sum = effect.sumInfo) {
            is Effect.GotInitData.SumInfo.Surcharge -> State.Ready.Surcharge(
                operation = effect.operation,
                isDigitalChequeAvailable = effect.isDigitalChequeAvailable,
                inProgress = false,
                sumToPay = sum.sumToPay,
                isConnectionWithKkt = effect.isKktOnlineConnection,
                isAtolOnline = effect.isAtolOnline,
                totalSum = sum.totalSum,
                shouldHighlightCheque = effect.contact.shouldHighlightCheque()
            )
            is Effect.GotInitData.SumInfo.Default -> State.Ready.Default(
                operation = effect.operation,
                isDigitalChequeAvailable = effect.isDigitalChequeAvailable,
                inProgress = false,
                sumToPay = sum.sumToPay,
                isConnectionWithKkt = effect.isKktOnlineConnection,
                isAtolOnline = effect.isAtolOnline,
                preDemandBonusesCalculationDone = false,
                bonusRepresentation = null,
                transactionType = null,
                bonusesFailed = false,
                connectionError = false,
                isDiscountEnabled = effect.isDiscountEnabled,
                shouldHighlightCheque = effect.contact.shouldHighlightCheque()
            )
        }
        else -> state
    }

    private fun reduceFromReady(state: State.Ready, effect: Effect): State = when (state) {
        is State.Ready.Default -> reduceFromReadyDefault(state, effect)
        is State.Ready.Surcharge -> reduceFromReadySurcharge(state, effect)
    }

    /**
     * Bonus fields change only on these effects. BonusesSuccess stores the representation and
     * clears both error flags. BonusesError sets bonusesFailed and records the pre-demand and
     * connection flags, but keeps the previous representation. BonusesRecalculationWarning marks
     * the pre-demand calculation done. DiscountIsRecalculated clears all bonus results, and
     * GoToBonusesChanging only resets the pre-demand flag. For example, after BonusesError with
     * isConnectionError true, DiscountIsRecalculated sets bonusesFailed and connectionError back
     * to false and nulls bonusRepresentation and transactionType. preDemandBonusesCalculationDone
     * stays true if it was set.
     */
    private fun reduceFromReadyDefault(
        state: State.Ready.Default,
        effect: Effect
    ): State = when (effect) {
        is Effect.GoToBonusesChanging -> state.copy(
            operation = effect.operation,
            sumToPay = effect.sumToPay,
            preDemandBonusesCalculationDone = false
        )
        is Effect.GoToDigitalCheque -> state
        is Effect.GoToCommentChanging -> state
        // GoToDiscountChanging, SelectCounterparty and RecalcBonuses are matched by equality
        // rather than by is, so each is a single object; like the navigation effects, they leave
        // the state as it is.
        Effect.GoToDiscountChanging -> state
        is Effect.CheckBonuses -> state
        is Effect.BonusesSuccess -> state.copy(
            operation = effect.operation,
            sumToPay = effect.sumToPay,
            bonusRepresentation = effect.bonusRepresentation,
            transactionType = effect.transactionType,
            bonusesFailed = false,
            connectionError = false
        )
        is Effect.BonusesError -> state.copy(
            preDemandBonusesCalculationDone = effect.isPreDemandBonusesCalculationDone,
            bonusesFailed = true,
            connectionError = effect.isConnectionError
        )
        is Effect.GotOperation -> state.copy(
            operation = effect.operation,
            sumToPay = effect.sumToPay
        )
        is Effect.DiscountIsRecalculated -> state.copy(
            operation = effect.operation,
            sumToPay = effect.sumToPay,
            bonusesFailed = false,
            connectionError = false,
            bonusRepresentation = null,
            transactionType = null
        )
        is Effect.GotInitData -> state
        is Effect.ApplyContact -> state.copy(
            shouldHighlightCheque = effect.contact.shouldHighlightCheque(),
        )
        is Effect.ApplyComment -> state.copy(
            operation = effect.operation,
        )
        Effect.SelectCounterparty -> state
        Effect.RecalcBonuses -> state
        is Effect.ShowProgress -> state
        is Effect.UpdateProgress -> state.copy(inProgress = effect.isInProgress)
        is Effect.BonusesRecalculationWarning -> state.copy(
            preDemandBonusesCalculationDone = true,
            bonusRepresentation = effect.bonusRepresentation,
            transactionType = effect.transactionType
        )
        is Effect.ShowError -> state
        is Effect.GoToCardPayment -> state
        is Effect.GoToCashPayment -> state
        is Effect.GoToKktOperation -> state
        is Effect.GoToMixedPayment -> state
        is Effect.GoToQrPayment -> state
        is Effect.GoToInputGiftCard -> state
        is Effect.GoToSuccessRetailProcessing -> state
        is Effect.BonusesWarning -> state
        is Effect.Back -> state
    }

    /**
     * Surcharge has no bonus or discount fields. It only follows operation and sum updates,
     * the progress flag and the cheque highlight of an applied contact, and ignores every other effect.
     */
    private fun reduceFromReadySurcharge(
        state: State.Ready.Surcharge,
        effect: Effect
    ): State = when (effect) {
        is Effect.GoToBonusesChanging -> state
        is Effect.GoToDigitalCheque -> state
        is Effect.GoToCommentChanging -> state
        Effect.GoToDiscountChanging -> state
        is Effect.CheckBonuses -> state
        is Effect.BonusesSuccess -> state
        is Effect.BonusesError -> state
        is Effect.GotOperation -> state.copy(
            operation = effect.operation,
            sumToPay = effect.sumToPay
        )
        is Effect.DiscountIsRecalculated -> state
        is Effect.GotInitData -> state
        is Effect.ApplyContact -> state.copy(
            shouldHighlightCheque = effect.contact.shouldHighlightCheque(),
        )
        is Effect.ApplyComment -> state
        Effect.SelectCounterparty -> state
        Effect.RecalcBonuses -> state
        is Effect.ShowProgress -> state
        is Effect.UpdateProgress -> state.copy(inProgress = effect.isInProgress)
        is Effect.BonusesRecalculationWarning -> state
        is Effect.ShowError -> state
        is Effect.GoToCardPayment -> state
        is Effect.GoToCashPayment -> state
        is Effect.GoToKktOperation -> state
        is Effect.GoToMixedPayment -> state
        is Effect.GoToQrPayment -> state
        is Effect.GoToInputGiftCard -> state
        is Effect.GoToSuccessRetailProcessing -> state
        is Effect.BonusesWarning -> state
        is Effect.Back -> state
    }

    /**
     * True for any contact type except NONE; a contact of type NONE gives false, so the cheque is
     * not highlighted. Init and ApplyContact both call this, keeping the rule in one place.
     */
    private fun Contact.shouldHighlightCheque() = type != ContactType.NONE
}
