/*
 * Wires the bonus-spend SMS confirmation screen into a FeatureDelegate. User wishes map one-to-one
 * onto actions, and actor::act turns each action into effects. BonusSpendConfirmationReducer folds
 * those effects into State. The last two lambdas look at each effect to queue follow-up actions
 * and emit one-off side effects. The initial flow sends ShowKeyboard and then RequestCode, so a
 * code is requested before the user does anything.
 */
package com.evdano.mobile.pos.view.confirmation.feature

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.confirmation.data.SideEffect
import com.evdano.mobile.pos.view.confirmation.data.State
import com.evdano.mobile.pos.view.confirmation.data.Wish
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf

fun BonusSpendConfirmationFeature(
    initialState: State,
    actor: BonusSpendConfirmationActor,
    coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, Action, Effect, SideEffect> =
    FeatureDelegate(
        initialState,
        { _, wish ->
            when (wish) {
                // Back goes through the actor like every other action, and only its NavigateUp
                // effect becomes the Back side effect.
                Wish.Back -> listOf(Action.NavigateUp)
                is Wish.UpdateUserInput -> listOf(Action.UpdateUserInput(wish.input))
                Wish.VerifyCode -> listOf(Action.VerifyCode)
                Wish.RequestNewCode -> listOf(Action.RequestCode)
            }
        },
        actor::act,
        { state, effect -> BonusSpendConfirmationReducer.reduce(state, effect) },
        // Follow-up actions: start the countdown once a code has been requested
        { _, effect, _, _ ->
            if (effect is Effect.SmsCodeRequested) {
                // Every SmsCodeRequested, whether from the start-up request or from
                // RequestNewCode, queues a CountDown.
                listOf(Action.CountDown)
            } else {
                emptyList()
            }
        },
        { action, effect, _, _ ->
            when {
                // Navigation needs both the VerifyCode action and a success effect, so a
                // ConfirmationSuccess from any other action produces nothing.
                action is Action.VerifyCode && effect is Effect.ConfirmationSuccess ->
                    listOf(SideEffect.Navigation.NavigateToChoosePayment)
                // Every ErrorEffect shows the same request-code error text, whichever action
                // failed.
                effect is Effect.ErrorEffect ->
                    listOf(SideEffect.UiCommand.ErrorEvent(R.string.request_sms_code_error))
                effect is Effect.NavigateUp ->
                    listOf(SideEffect.Navigation.Back)
                effect is Effect.ShowKeyboard ->
                    listOf(SideEffect.UiCommand.ShowKeyboardEvent)
                else -> emptyList()
            }
        },
        coroutineScope,
        flowOf(Action.ShowKeyboard, Action.RequestCode),
        emptyMap(),
    )
