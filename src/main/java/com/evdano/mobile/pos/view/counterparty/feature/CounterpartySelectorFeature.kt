/*
 * Builds the counterparty selector feature by wiring a delegate: each UI Wish becomes a list of
 * Actions, the supplied actor turns Actions into Effects, CounterpartySelectorReducer folds
 * Effects into State, and the news publisher maps some Effects to one-shot SideEffects for
 * navigation and UI commands. A single Init action is fed in through the bootstrapper. The
 * post-processor adds no follow-up actions.
 */
package com.evdano.mobile.pos.view.counterparty.feature

import androidx.paging.LoadState
import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.pos.view.counterparty.data.SideEffect
import com.evdano.mobile.pos.view.counterparty.data.State
import com.evdano.mobile.pos.view.counterparty.data.Wish
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf

/**
 * The function keeps no state of its own; State lives in the returned delegate, which receives
 * initialState and coroutineScope.
 */
fun CounterpartySelectorFeature(
    initialState: State,
    actor: ICounterpartySelectorActor,
    coroutineScope: CoroutineScope,
): FeatureDelegate<State, Wish, Action, Effect, SideEffect> {
    // Passed as the bootstrapper, so Init reaches the actor without waiting for any wish from the
    // UI.
    val initialActions = flowOf(Action.Init)

    // Every wish maps to exactly one action. Of the paging load states, only refresh is read, so
    // append and prepend results never reach the actor. For example, refresh = LoadState.Error(e)
    // gives Action.LoadError(e), and refresh = NotLoading gives LoadSuccess.
    // Wish.CounterpartyCreated is turned into SelectCounterpartyDirect with the created
    // counterparty.
    return FeatureDelegate(
        initialState = initialState,
        wishToAction = { _, wish ->
            when (wish) {
                is Wish.OpenSearch -> listOf(Action.OpenSearch)
                is Wish.CloseSearch -> listOf(Action.CloseSearch)

                is Wish.SelectCounterparty -> listOf(Action.SelectCounterparty(wish.counterpartyIndex, wish.counterpartiesList))

                is Wish.CreateCounterparty -> listOf(Action.CreateCounterparty)

                is Wish.FetchList -> listOf(Action.FetchList)

                is Wish.PagingCombinedLoadStates -> listOf(
                    when (val refreshState = wish.combinedLoadStates.refresh) {
                        is LoadState.Loading -> Action.Loading
                        is LoadState.Error -> Action.LoadError(refreshState.error)
                        is LoadState.NotLoading -> Action.LoadSuccess
                    }
                )
                is Wish.ResetCurrentCounterparty -> listOf(Action.ResetCurrentCounterparty)

                is Wish.ToggleOfflineWarning -> listOf(Action.ToggleOfflineWarning(wish.shouldShow))

                is Wish.CounterpartyCreated -> listOf(Action.SelectCounterpartyDirect(wish.counterparty))
                is Wish.OpenDebtMenu -> listOf(Action.OpenDebtMenu(wish.counterparty))
                is Wish.OnDebtMenuItemSelected -> listOf(Action.OnDebtMenuItemSelected(wish.itemType, wish.counterparty))
                is Wish.OnChequeClearConfirmed -> listOf(Action.OnClearChequeConfirmed)
                is Wish.OnCloseScreen -> listOf(Action.OnCloseScreen)
            }
        },
        actor = actor::act,
        postProcessor = { _, _, _, _ -> emptyList() },
        reducer = { state, effect -> CounterpartySelectorReducer.reduce(state, effect) },
        newsPublisher = { _, effect, _, _ ->
            when (effect) {

                // Effects with no branch here, such as Loading, LoadError, ToggleOfflineWarning or
                // GotInitData, fall to else and only change State through the reducer.
                Effect.GoToCreateCounterparty -> listOf(SideEffect.Navigation.OpenCreationScreen)

                Effect.BackAndToBonuses -> listOf(SideEffect.Navigation.BackAndToBonuses)
                Effect.Back -> listOf(SideEffect.Navigation.Back)
                // This is sent as a side effect rather than stored in State, so the view gets it
                // once for each effect.
                Effect.RefreshList -> listOf(SideEffect.UiCommand.RefreshList)
                // An OpenSearch effect has two results: the reducer sets isSearchOpen, and this
                // branch asks the view to show the keyboard.
                Effect.OpenSearch -> listOf(SideEffect.UiCommand.ShowKeyboardOnSearch)
                is Effect.ShowDebtMenuPopup -> listOf(
                    SideEffect.UiCommand.ShowDebtMenu(
                        counterparty = effect.counterparty,
                        items = effect.items,
                    )
                )
                is Effect.NavigateToDebtRefund -> listOf(
                    SideEffect.Navigation.OpenDebtRefund(
                        counterpartyIndex = effect.counterpartyIndex,
                        counterpartySyncId = effect.counterpartySyncId,
                    )
                )

                is Effect.ShowClearChequeConfirmationDialog -> listOf(SideEffect.UiCommand.ShowClearChequeConfirmationDialog)
                is Effect.BackToSale -> listOf(SideEffect.Navigation.BackToSale)
                else -> emptyList()
            }
        },
        coroutineScope = coroutineScope,
        bootstrapper = initialActions
    )
}
