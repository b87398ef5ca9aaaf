/*
 * Wires the create-advance screen into a FeatureDelegate. Wishes become Actions, the actor turns
 * Actions into Effects, CreateAdvanceReducer folds Effects into State, and a lambda maps each
 * action/effect pair to UI or navigation side effects. Action.Init is supplied as a starting flow,
 * so loading begins without any user wish.
 */
package com.evdano.mobile.pos.view.createadvance.feature

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.createadvance.data.SideEffect
import com.evdano.mobile.pos.view.createadvance.data.State
import com.evdano.mobile.pos.view.createadvance.data.Wish
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf

/**
 * The side-effect lambda checks the action before the effect. Typing always clears the error and
 * Back always navigates, whatever the actor returned. Only other actions let the effect choose an
 * error message or the payment screen.
 */
fun CreateAdvanceFeature(
    initialState: State,
    actor: CreateAdvanceActor,
    coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, Action, Effect, SideEffect> = FeatureDelegate<State, Wish, Action, Effect, SideEffect>(
    initialState,
    { _, wish -> mapWishToAction(wish) },
    actor::act,
    CreateAdvanceReducer::reduce,
    { _, _, _, _ -> emptyList() },
    { action, effect, _, _ -> when(action) {
        is Action.AdvanceInput -> listOf(
            SideEffect.UiCommand.ClearError)
        is Action.Back -> listOf(SideEffect.Navigation.Back)
        else -> when (effect) {
            is Effect.AdvanceSumError -> listOf(
                SideEffect.UiCommand.ErrorEvent(R.string.create_advance_input_error))
            is Effect.AdvanceIsZeroError -> listOf(
                SideEffect.UiCommand.ErrorEvent(R.string.create_advance_is_zero_error))
            is Effect.FinishAdvanceAndPay -> listOf(SideEffect.Navigation.ChoosePayment)
            else -> emptyList()
        }
    } },
    coroutineScope,
    flowOf(Action.Init),
    emptyMap()
)

private fun mapWishToAction(wish: Wish): List<Action> = when (wish) {
    is Wish.Confirm -> listOf(Action.Confirm)
    is Wish.AdvanceInput -> listOf(Action.AdvanceInput(wish.text))
    is Wish.Back -> listOf(Action.Back)
}
