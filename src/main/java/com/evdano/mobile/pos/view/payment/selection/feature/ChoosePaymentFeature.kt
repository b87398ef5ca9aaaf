/*
 * Builds the payment-selection feature by passing a set of lambdas to FeatureDelegate. The first
 * lambda turns each UI Wish into exactly one Action, and the actor's act handles those Actions.
 * ChoosePaymentReducer folds each Effect into State. A further lambda sends Effect.RecalcBonuses
 * back as an Action. The last lambda turns Effects into navigation or UI commands, reading the
 * already-reduced state where a screen needs bonus or counterparty data. Init and
 * SubscribeToBonusesState are the starting actions, emitted in that order.
 */
package com.evdano.mobile.pos.view.payment.selection.feature

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.exceptions.EmptyPositionOperationException
import com.evdano.mobile.pos.common.exceptions.IllegalSaleStateException
import com.evdano.mobile.pos.common.exceptions.InvalidContactException
import com.evdano.mobile.pos.common.exceptions.NotSupportedPositionAddingException
import com.evdano.mobile.pos.common.exceptions.marking.MarkingPositionsAutonomousLimitReached
import com.evdano.mobile.pos.model.dto.recalc.TransactionType
import com.evdano.mobile.pos.view.payment.PaymentType
import com.evdano.mobile.pos.view.payment.selection.data.SideEffect
import com.evdano.mobile.pos.view.payment.selection.data.State
import com.evdano.mobile.pos.view.payment.selection.data.Text
import com.evdano.mobile.pos.view.payment.selection.data.Wish
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf

/**
 * The actor and coroutine scope come from the caller, so this function owns no state of its own.
 * Everything it keeps lives in State, which only the reducer changes, starting from initialState.
 */
fun ChoosePaymentFeature(
    initialState: State,
    actor: ChoosePaymentActor,
    coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, Action, Effect, SideEffect> = FeatureDelegate(
    initialState,
    { _, wish ->
        when (wish) {
            // A user wish and an Effect.RecalcBonuses from the actor both end in this same action,
            // so both kinds of recalculation follow one handling path.
            Wish.RecalcBonuses -> listOf(Action.RecalcBonusesOrDiscount)
            // ChangeBonuses gets its own action, separate from the recalculation above. Navigation
            // to the bonuses screen comes later, from Effect.GoToBonusesChanging.
            Wish.ChangeBonuses -> listOf(Action.ChangeBonuses)
            is Wish.PreDemandBonusesRecalculated -> listOf(Action.ApplyRecalculatedPreDemandBonuses(wish.result))
            is Wish.StartPaymentProcess -> listOf(
                when (wish) {
                    // The inner when is an expression with no else branch, so it must cover every
                    // StartPaymentProcess subtype. Adding a subtype without a PaymentType mapping
                    // here stops the build.
                    Wish.StartPaymentProcess.Mixed -> Action.StartPaymentProcess(PaymentType.MIXED)
                    Wish.StartPaymentProcess.NoChange -> Action.StartPaymentProcess(PaymentType.NO_CHANGE)
                    Wish.StartPaymentProcess.OtherSum -> Action.StartPaymentProcess(PaymentType.OTHER_SUM)
                    Wish.StartPaymentProcess.QR -> Action.StartPaymentProcess(PaymentType.QR)
                    // The two card variants map to separate PaymentType values, so they differ
                    // only after this point, in the actor.
                    Wish.StartPaymentProcess.Card.Default -> Action.StartPaymentProcess(PaymentType.CARD_DEFAULT)
                    Wish.StartPaymentProcess.Card.WithoutAcquiring -> Action.StartPaymentProcess(PaymentType.CARD_WITHOUT_ACQUIRING)
                    Wish.StartPaymentProcess.ByAdvance -> Action.StartPaymentProcess(PaymentType.BY_ADVANCE)
                }
            )
            is Wish.ProceedPaymentQr -> listOf(Action.ProceedPaymentQr(wish.result))
            is Wish.SuccessRetailProcessing -> listOf(
                Action.SuccessRetailProcessing(
                    wish.change,
                    wish.chequeData,
                    wish.isKktChequePrinted,
                    wish.recentChequeModel
                )
            )
            is Wish.CounterpartySelected -> listOf(Action.CounterpartySelected(wish.goToBonuses))
            is Wish.SelectCounterparty -> listOf(Action.SelectCounterparty)
            is Wish.ContactChanged -> listOf(Action.ApplyContact(wish.contact))
            is Wish.CommentChanged -> listOf(Action.ApplyComment(wish.comment))
            is Wish.ChangeDiscount -> listOf(Action.ChangeDiscount)
            // Objects here are matched by equality, while ChangeDiscount above is matched with is.
            // Both work because each has a single instance.
            Wish.DiscountChanged -> listOf(Action.ApplyDiscount)
            Wish.ChangeComment -> listOf(Action.ChangeComment)
            Wish.DigitalCheque -> listOf(Action.DigitalCheque)
            // Back goes through the actor first. The navigation result is built from the state
            // after reduction, as shown further down.
            Wish.Back -> listOf(Action.Back)
        }
    },
    actor::act,
    { state, effect -> ChoosePaymentReducer.reduce(state, effect) },
    { _, effect, _, _ ->
        when (effect) {
            // This is the only Effect that loops back into an Action. All other Effects yield an
            // empty list here and end at the reducer and the side-effect mapping.
            Effect.RecalcBonuses -> listOf(Action.RecalcBonusesOrDiscount)
            else -> emptyList()
        }
    },
    { _, effect, _, newState ->
        when (effect) {
            is Effect.CheckBonuses -> listOf(SideEffect.Navigation.GoToBonusesChecking(effect.paymentType))
            is Effect.GoToCashPayment -> listOf(
                SideEffect.Navigation.GoToCashPayment(effect.contact, effect.paperCheckNeeded)
            )
            is Effect.GoToKktOperation -> listOf(
                SideEffect.Navigation.GoToKktOperation(
                    effect.sumType,
                    effect.contact,
                    effect.qrTransaction,
                    effect.operationType
                )
            )
            is Effect.GoToCardPayment -> listOf(
                SideEffect.Navigation.GoToCardPayment(effect.income, effect.contact)
            )
            is Effect.GoToMixedPayment -> listOf(
                SideEffect.Navigation.GoToMixedPayment(effect.income, effect.contact, effect.operationType)
            )
            is Effect.BonusesWarning -> listOf(
                SideEffect.UiCommand.ShowWarning(
                    effect.warningMessage?.let { Text.PlainText(it) }
                        ?: Text.Resource(R.string.unknown_error)
                )
            )
            is Effect.BonusesRecalculationWarning -> listOf(
                SideEffect.UiCommand.ShowWarning(
                    Text.Resource(R.string.bonuses_earn_recalculation_warning)
                )
            )
            is Effect.GoToQrPayment -> listOf(SideEffect.Navigation.GoToQrPayment(effect.amount, effect.operationId))
            is Effect.GoToSuccessRetailProcessing -> listOf(
                SideEffect.Navigation.GoToSuccessRetailProcessing(effect.change, effect.chequeData, effect.isKktChequePrinted, effect.recentChequeModel, effect.operationType)
            )
            is Effect.GoToCommentChanging -> listOf(SideEffect.Navigation.GoToCommentChanging(effect.comment))
            // The discount screen gets no arguments. The result comes back later as
            // Wish.DiscountChanged, which maps to Action.ApplyDiscount.
            Effect.GoToDiscountChanging -> listOf(SideEffect.Navigation.GoToDiscountChanging)
            // The values come from newState, so the caller receives the bonus transaction type and
            // representation as they stand after this effect is reduced. Both are null when
            // bonusState is null. Bonus changing, by contrast, falls back to
            // TransactionType.EARNING, and its second argument is true only when effect.data is
            // non-null.
            Effect.Back -> listOf(
                SideEffect.Navigation.Back(
                    newState.requireReady().bonusState?.transactionType,
                    newState.requireReady().bonusState?.bonusRepresentation,
                )
            )
            is Effect.ShowProgress -> listOf(SideEffect.UiCommand.ShowProgress(effect.show))
            is Effect.GoToBonusesChanging -> listOf(
                SideEffect.Navigation.GoToBonusesChange(
                    newState.requireReady().bonusState?.transactionType ?: TransactionType.EARNING,
                    effect.data != null,
                    effect.data
                )
            )
            is Effect.GoToDigitalCheque -> listOf(SideEffect.Navigation.GoToDigitalCheque(effect.data))
            is Effect.ShowError -> listOf(
                SideEffect.UiCommand.ShowError(
                    when (effect.throwable) {
                        is EmptyPositionOperationException -> R.string.payment_error_no_positions
                        is MarkingPositionsAutonomousLimitReached -> R.string.snackbar_marking_autonomous_mode_limit
                        is IllegalSaleStateException -> R.string.snackbar_cannot_add_product
                        is NotSupportedPositionAddingException -> R.string.snackbar_marking_online_kkt_error
                        is InvalidContactException -> R.string.payment_contact_error
                        else -> R.string.unknown_error
                    }
                )
            )
            // The current counterparty's index is passed so the picker can start on it. It is null
            // when the operation has no counterparty. For ShowError, the five listed exception
            // types pick their own messages and any other throwable shows unknown_error.
            Effect.SelectCounterparty -> listOf(
                SideEffect.Navigation.GoToSelectCounterparty(
                    newState.requireReady().operation.counterparty?.index
                )
            )
            else -> emptyList()
        }
    },
    coroutineScope,
    flowOf(Action.Init, Action.SubscribeToBonusesState),
    emptyMap()
)
