/*
 * Wires the counterparty confirmation screen into a FeatureDelegate. User wishes become actions,
 * the supplied actor turns actions into effects, and the reducer folds those effects into State.
 * Effects are also mapped to follow-up actions and to one-off side effects for the UI. On start,
 * the bootstrapper sends ShowKeyboard and then RequestCode, with State.Initializing built from the
 * given creation data. GotInitData schedules the countdown and either confirmation outcome
 * schedules the save, so both of those actions are reached only through the post-processor.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation.feature

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.pos.model.domain.NewCounterpartyCreationData
import com.evdano.mobile.pos.view.counterpartyconfirmation.data.SideEffect
import com.evdano.mobile.pos.view.counterpartyconfirmation.data.State
import com.evdano.mobile.pos.view.counterpartyconfirmation.data.Wish
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf

@Suppress("FunctionName")
fun CreateCounterpartyConfirmationFeature(
    actor: CreateCounterpartyConfirmationActor,
    coroutineScope: CoroutineScope,
    creationData: NewCounterpartyCreationData
) = FeatureDelegate<State, Wish, Action, Effect, SideEffect>(
    initialState = State.Initializing(creationData),

    wishToAction = { _, wish: Wish ->
        when (wish) {
            is Wish.UpdateUserInput -> {
                // Each wish maps to exactly one action, and no wish produces CountDown,
                // SaveCounterparty or ShowKeyboard.
                listOf(Action.UpdateUserInput(wish.input))
            }
            Wish.Back -> listOf(Action.NavigateUp)
            Wish.VerifyCode -> listOf(Action.VerifyCode)
            Wish.IgnoreConfirmationAndSave -> listOf(Action.SetIgnored)
            Wish.RequestCode -> listOf(Action.RequestCode)
        }
    },

    actor = actor::act,

    reducer = { state: State, effect: Effect ->
        CreateCounterpartyConfirmationReducer.reduce(state, effect)
    },

    postProcessor = { _, effect: Effect, _, _ ->
        when (effect) {
            is Effect.GotInitData -> listOf(Action.CountDown)
            is Effect.ConfirmationSuccess,
            is Effect.ConfirmationIgnored -> {
                // Success and ignore both lead to the same save; they differ only in the
                // creationStatus the reducer writes for each effect.
                listOf(Action.SaveCounterparty)
            }
            else -> listOf()
        }
    },

    newsPublisher = { _, effect: Effect, _, _ ->
        when (effect) {
            is Effect.NavigateUp -> listOf(SideEffect.Navigation.Back)
            is Effect.NavigateToChoosePayment -> listOf(SideEffect.Navigation.ChoosePayment)

            // Keyboard effects carry no data and map one to one onto UI commands, while effects
            // that fall to the else branch publish nothing.
            Effect.HideKeyboard -> listOf(SideEffect.UiCommand.HideKeyboardEvent)
            Effect.ShowKeyboard -> listOf(SideEffect.UiCommand.ShowKeyboardEvent)

            is Effect.ErrorEffect.NetworkError -> listOf(
                SideEffect.UiCommand.ErrorEvent(
                    "",
                    true,
                    true
                )
            )
            is Effect.ErrorEffect.HttpError -> listOf(
                SideEffect.UiCommand.ErrorEvent(
                    effect.message,
                    false,
                    false
                )
            )
            is Effect.ErrorEffect.RequestCodeError -> listOf(
                SideEffect.UiCommand.ErrorEvent(
                    effect.message,
                    true,
                    false
                )
            )
            is Effect.ErrorEffect.UnknownError -> listOf(
                SideEffect.UiCommand.ErrorEvent(
                    "",
                    false,
                    false
                )
            )

            else -> listOf()
        }
    },

    coroutineScope = coroutineScope,

    // actions dispatched when the feature starts
    bootstrapper = flowOf(Action.ShowKeyboard, Action.RequestCode)

)
