/*
 * Assembles the MVI feature for choosing a payment method by configuring a FeatureDelegate. User
 * wishes become actions, actor::act handles each action, and ChoosePaymentReducer folds each
 * effect into a new state. Effects are also turned into navigation or UI side effects for the
 * screen. On start, the bootstrapper emits Init and then SubscribeToBonusesState. Only the
 * RecalcBonuses effect is fed back as a new action. The mappers ignore state, except the
 * counterparty navigation, which reads the reduced state.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import com.evdano.mobile.datacart.PaymentType
import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.exceptions.EmptyPositionOperationException
import com.evdano.mobile.pos.common.exceptions.IllegalSaleStateException
import com.evdano.mobile.pos.common.exceptions.InvalidContactException
import com.evdano.mobile.pos.common.exceptions.NotSupportedPositionAddingException
import com.evdano.mobile.pos.common.exceptions.marking.MarkingPositionsAutonomousLimitReached

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf

/**
 * Builds the feature from a starting state, the actor that executes actions and the scope handed
 * on to FeatureDelegate. No extra works are attached to any action, because
 * actionToAdditionalWorks is an empty map.
 */
internal fun ChoosePaymentFeature(
    initialState: State,
    actor: ChoosePaymentActor,
    coroutineScope: CoroutineScope
) = FeatureDelegate(
    initialState = initialState,
    wishToActions = { _: State, wish: Wish ->
        when (wish) {
            // A user-triggered RecalcBonuses wish and an Effect.RecalcBonuses both end in the same
            // RecalcBonusesOrDiscount action, so recalculation has a single entry point in the
            // actor.
            Wish.RecalcBonuses -> listOf(Action.RecalcBonusesOrDiscount)
            Wish.ChangeBonuses -> listOf(Action.ChangeBonuses)
            is Wish.PreDemandBonusesRecalculated -> listOf(
                Action.ApplyRecalculatedPreDemandBonuses(wish.result)
            )

            is Wish.StartPaymentProcess -> listOf(
                when (wish) {
                    // The inner when is used as an expression over object cases, so it has to name
                    // every StartPaymentProcess subtype. Each one becomes one StartPaymentProcess
                    // action whose only payload is the matching PaymentType; for example,
                    // ByAdvance becomes StartPaymentProcess(BY_ADVANCE).
                    Wish.StartPaymentProcess.ByAdvance -> Action.StartPaymentProcess(PaymentType.BY_ADVANCE)
                    Wish.StartPaymentProcess.ByGiftCard -> Action.StartPaymentProcess(PaymentType.BY_GIFT_CARD)
                    // The two card variants differ only in PaymentType: Default yields
                    // CARD_DEFAULT and WithoutAcquiring yields CARD_WITHOUT_ACQUIRING.
                    Wish.StartPaymentProcess.Card.Default -> Action.StartPaymentProcess(
                        PaymentType.CARD_DEFAULT
                    )
                    Wish.StartPaymentProcess.Card.WithoutAcquiring -> Action.StartPaymentProcess(
                        PaymentType.CARD_WITHOUT_ACQUIRING
                    )
                    Wish.StartPaymentProcess.Mixed -> Action.StartPaymentProcess(PaymentType.MIXED)
                    Wish.StartPaymentProcess.NoChange -> Action.StartPaymentProcess(PaymentType.NO_CHANGE)
                    Wish.StartPaymentProcess.OtherSum -> Action.StartPaymentProcess(PaymentType.OTHER_SUM)
                    Wish.StartPaymentProcess.QR -> Action.StartPaymentProcess(PaymentType.QR)
                    Wish.StartPaymentProcess.ByDebt -> Action.StartPaymentProcess(PaymentType.BY_DEBT)
                }
            )
            is Wish.ProceedPaymentQr -> listOf(Action.ProceedPaymentQr(wish.result))
            is Wish.SuccessRetailProcessing -> listOf(Action.SuccessRetailProcessing(
                wish.change,
                wish.isKktChequePrinted,
                wish.recentChequeModel
            ))
            is Wish.CounterpartySelected -> listOf(Action.CounterpartySelected(wish.goToBonuses))
            is Wish.SelectCounterparty -> listOf(Action.SelectCounterparty)
            is Wish.ContactChanged -> listOf(Action.ApplyContact(wish.contact))
            is Wish.CommentChanged -> listOf(Action.ApplyComment(wish.comment))
            is Wish.ChangeDiscount -> listOf(Action.ChangeDiscount)
            // These object wishes carry no data, so each maps to a parameterless action. Every
            // branch of this when returns a list with exactly one action.
            Wish.DiscountChanged -> listOf(Action.ApplyDiscount)
            Wish.ChangeComment -> listOf(Action.ChangeComment)
            Wish.DigitalCheque -> listOf(Action.DigitalCheque)
            Wish.Back -> listOf(Action.Back)
        }
    },
    actionToWorks = actor::act,
    reducer = { state: State, effect: Effect ->
        ChoosePaymentReducer.reduce(state, effect)
    },
    bootstrapper = flowOf(
        Action.Init,
        Action.SubscribeToBonusesState
    ),
    actionToAdditionalWorks = emptyMap(),
    effectToAction = { _: Action, effect: Effect, _: State, _: State ->
        when (effect) {
            // Effects other than RecalcBonuses produce no follow-up action, which limits the
            // effect-to-action loop to this one case.
            Effect.RecalcBonuses -> listOf(Action.RecalcBonusesOrDiscount)
            else -> emptyList()
        }
    },
    effectToSideEffect = { _: Action, effect: Effect, _: State, new: State ->
        when (effect) {
            is Effect.GoToQrPayment -> listOf(
                SideEffect.Navigation.GoToQrPayment(
                    effect.amount,
                    effect.operationId
                )
            )
            is Effect.GoToKktOperation -> listOf(SideEffect.Navigation.GoToKktOperation)
            is Effect.GoToCashPayment -> listOf(
                SideEffect.Navigation.GoToCashPayment(
                    effect.contact,
                    effect.paperCheckNeeded
                )
            )
            is Effect.GoToCardPayment -> listOf(
                SideEffect.Navigation.GoToCardPayment(
                    effect.income,
                    effect.contact
                )
            )
            is Effect.ShowProgress -> listOf(SideEffect.UiCommand.ShowProgress(effect.show))
            is Effect.GoToMixedPayment -> listOf(
                SideEffect.Navigation.GoToMixedPayment(
                    effect.income,
                    effect.contact,
                    effect.operationType
                )
            )
            is Effect.GoToCashProcessing -> listOf(SideEffect.Navigation.GoToCashProcessing(effect.amount))
            is Effect.GoToInputGiftCard -> listOf(SideEffect.Navigation.GoToInputGiftCard)
            is Effect.GoToSuccessRetailProcessing -> listOf(
                SideEffect.Navigation.GoToSuccessRetailProcessing(
                    effect.change,
                    effect.isKktChequePrinted,
                    effect.recentChequeModel,
                    effect.operationType
                )
            )
            is Effect.CheckBonuses -> listOf(SideEffect.Navigation.GoToBonusesChecking(effect.paymentType))
            is Effect.GoToCommentChanging -> listOf(SideEffect.Navigation.GoToCommentChanging(effect.comment))
            // GoToDiscountChanging is matched as an object, without is, so this navigation carries
            // no payload.
            Effect.GoToDiscountChanging -> listOf(SideEffect.Navigation.GoToDiscountChanging)
            is Effect.ShowError -> listOf(
                SideEffect.UiCommand.ShowError(
                    effect.throwable.let {
                        // Exception types are tested in order, and the first match picks the
                        // string resource. Any other throwable, for example an IOException, falls
                        // back to unknown_error. The screen therefore receives only a resource id
                        // and never the exception message.
                        when (it) {
                            is EmptyPositionOperationException -> R.string.payment_error_no_positions
                            is MarkingPositionsAutonomousLimitReached -> R.string.snackbar_marking_autonomous_mode_limit
                            is IllegalSaleStateException -> R.string.snackbar_cannot_add_product
                            is NotSupportedPositionAddingException -> R.string.snackbar_marking_online_kkt_error
                            is InvalidContactException -> R.string.payment_contact_error
                            else -> R.string.unknown_error
                        }
                    }
                ))
            // Reads the counterparty from the new, reduced state through requireReady and passes
            // its index, or null when no counterparty is set. Further down, GoToBonusesChange gets
            // a flag that is true exactly when data is non-null. BonusesWarning shows the plain
            // warning text, or unknown_error when that text is null, and unmatched effects yield
            // no side effect.
            Effect.SelectCounterparty -> listOf(
                SideEffect.Navigation.GoToSelectCounterparty(
                    new.requireReady().operation.counterparty?.index
                )
            )
            is Effect.GoToBonusesChanging -> listOf(
                SideEffect.Navigation.GoToBonusesChange(
                    effect.transactionType,
                    effect.data != null,
                    effect.data
                )
            )
            is Effect.BonusesWarning -> listOf(
                SideEffect.UiCommand.ShowWarning(
                    effect.warningMessage?.let(Text::PlainText)
                        ?: Text.Resource(R.string.unknown_error)
                )
            )
            is Effect.BonusesRecalculationWarning -> listOf(
                SideEffect.UiCommand.ShowWarning(
                    Text.Resource(R.string.bonuses_earn_recalculation_warning)
                )
            )
            is Effect.GoToDebtRepaymentProcessing -> listOf(SideEffect.Navigation.GoToDebtRepaymentProcessing)
            is Effect.Back -> listOf(SideEffect.Navigation.Back(effect.transactionType, effect.bonusRepresentation))
            is Effect.GoToDigitalCheque -> listOf(
                SideEffect.Navigation.GoToDigitalCheque(
                    effect.data
                )
            )
            else -> emptyList()
        }
    },
    scope = coroutineScope
)
