/*
 * Wires the actor and reducer into an actor-reducer feature that starts by sending Wish.Init and
 * runs its loop on the given dispatcher, Main.immediate by default. After each effect is reduced,
 * the news publisher maps it to at most one UI command or navigation side effect, reading payment
 * amounts from the updated state.
 */
package com.evdano.mobile.pos.view.payment.mixed.feature

import com.evdano.mobile.domain.utils.takeIfPositiveOrZero
import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.pos.view.payment.mixed.feature.SideEffect.Navigation
import com.evdano.mobile.pos.view.payment.mixed.feature.SideEffect.UiCommand

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf

fun MixedPaymentFeature(
    initialState: State,
    actor: MixedPaymentActor,
    reducer: MixedPaymentReducer,
    coroutineScope: CoroutineScope,
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
) = FeatureDelegate.actorReducerFeature<Wish, Effect, State, SideEffect>(
    initialState = initialState,
    actor = actor::act,
    reducer = reducer::reduce,
    newsPublisher = { wish, effect, _, newState ->
        when {
            effect is Effect.ShakeInputFields -> listOf(
                UiCommand.ShakeInputFields(
                    shakeCash = effect.shakeCash,
                    shakeCard = effect.shakeCard,
                    shakeByAdvance = effect.shakeByAdvance
                )
            )
            effect is Effect.ShowAlertSnackbar -> listOf(UiCommand.ShowAlertSnackbar(effect.msg))

            // The cash handed to acquiring is the net cash kept: for example, cash 100 with change
            // 30 sends 70. operationType comes from initialState, which the reducer never changes,
            // so it matches newState.
            effect is Effect.Pay ->
                listOf(
                    Navigation.StartAcquiring(
                        cashAmount = newState.cashAmount.minus(newState.changeAmount).takeIfPositiveOrZero(),
                        cardAmount = newState.cardAmount,
                        byAdvanceAmount = newState.byAdvanceAmount,
                        changeAmount = newState.changeAmount,
                        contact = newState.contact,
                        operationType = initialState.operationType
                    )
                )
            effect is Effect.PaySkipAcquiring -> listOf(Navigation.StartKkt)
            effect is Effect.PayByDebtRepaymentProcessing -> listOf(Navigation.StartDebtRepaymentProcessing)

            // Checked only after every effect branch. The Back wish yields Effect.Back, which none
            // of those branches match, so it falls through to here.
            wish is Wish.Back -> listOf(Navigation.Back)

            else -> listOf()
        }
    },
    coroutineScope = coroutineScope,
    bootstrapper = flowOf(Wish.Init),
    loopDispatcher = dispatcher
)
