/*
 * Builds the MVI feature that lets a user pick a counterparty by wiring a FeatureDelegate. Each
 * wish from the UI becomes an action, the injected actor turns state and action into effects, and
 * the shared reducer folds those effects into state. A side-effect handler maps some effects to
 * navigation or UI commands. Paging load states go through a helper that reads only the refresh
 * state, and no news is ever published.
 */
package com.evdano.mobile.pos.view.counterparty.feature

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.pos.view.counterparty.data.SideEffect
import com.evdano.mobile.pos.view.counterparty.data.State
import com.evdano.mobile.pos.view.counterparty.data.Wish
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf

/**
 * Each call builds a fresh delegate, and coroutineScope is handed to it unchanged.
 */
fun CounterpartySelectorFeatureNew(
    initialState: State,
    actor: ICounterpartySelectorActor,
    coroutineScope: CoroutineScope
) : FeatureDelegate<State, Wish, Action, Effect, SideEffect> {

    // A one-element flow holding Init is passed as the bootstrapper, so the feature starts its
    // setup before any wish arrives.
    val bootStrap = flowOf<Action>(
        Action.Init
    )

    // The wish handler ignores state, and each wish yields exactly one action. CounterpartyCreated
    // becomes SelectCounterpartyDirect, which selects by the counterparty object rather than by an
    // index into a list.
    return FeatureDelegate<State, Wish, Action, Effect, SideEffect>(
        initialState,
        wishHandler = { _, wish ->
            when (wish) {
                is Wish.CreateCounterparty -> listOf(Action.CreateCounterparty)
                is Wish.CloseSearch -> listOf(Action.CloseSearch)
                is Wish.OpenSearch -> listOf(Action.OpenSearch)
                is Wish.SelectCounterparty -> listOf(
                    Action.SelectCounterparty(
                        counterpartyIndex = wish.counterpartyIndex,
                        counterpartiesList = wish.counterpartiesList
                    )
                )
                is Wish.ToggleOfflineWarning -> listOf(Action.ToggleOfflineWarning(wish.shouldShow))
                is Wish.CounterpartyCreated -> listOf(Action.SelectCounterpartyDirect(wish.counterparty))
                is Wish.FetchList -> listOf(Action.FetchList)
                is Wish.PagingCombinedLoadStates -> handleCombinedLoadStates(wish.combinedLoadStates)

                is Wish.ResetCurrentCounterparty -> listOf(Action.ResetCurrentCounterparty)
                is Wish.OpenDebtMenu -> listOf(Action.OpenDebtMenu(wish.counterparty))
                is Wish.OnDebtMenuItemSelected -> listOf(Action.OnDebtMenuItemSelected(wish.itemType, wish.counterparty))
                is Wish.OnChequeClearConfirmed -> listOf(Action.OnClearChequeConfirmed)
                is Wish.OnCloseScreen -> listOf(Action.OnCloseScreen)
            }
        },
        reducer = { state, effect ->
            CounterpartySelectorReducer.
            reduce(
                state = state,
                effect = effect
            )
        },
        actor = { state, action -> actor.act(state, action) },
        newsPublisher = { _, _, _, _ -> listOf() },
        sideEffectHandler = { _, effect, _, _ ->
                    when (effect) {
                        is Effect.GotInitData -> listOf(SideEffect.UiCommand.UpdateListMapper(effect.discounts))
                        // Only these effects and GotInitData reach the UI; every other effect
                        // yields an empty list and changes state only through the reducer.
                        Effect.BackAndToBonuses -> listOf(SideEffect.Navigation.BackAndToBonuses)
                        Effect.GoToCreateCounterparty -> listOf(SideEffect.Navigation.OpenCreationScreen)
                        Effect.RefreshList -> listOf(SideEffect.UiCommand.RefreshList)
                        Effect.OpenSearch -> listOf(SideEffect.UiCommand.ShowKeyboardOnSearch)
                        Effect.Back -> listOf(SideEffect.Navigation.Back)
                        else -> listOf()
                    }
        },
        coroutineScope = coroutineScope,
        bootstrapper = bootStrap
    )

}

// Maps the paging refresh state to the matching loading action
private fun handleCombinedLoadStates(combinedLoadStates: CombinedLoadStates) : List<Action> {

    // Only refresh is read, so when refresh is NotLoading and append is Loading, the result is
    // still LoadSuccess.
    val loadState = combinedLoadStates.refresh

    // LoadState is sealed, so this when is exhaustive without an else.
    return when (loadState) {
        is LoadState.Error -> listOf(Action.LoadError(loadState.error))
        is LoadState.Loading -> listOf(Action.Loading)
        is LoadState.NotLoading -> listOf(Action.LoadSuccess)
    }
}
