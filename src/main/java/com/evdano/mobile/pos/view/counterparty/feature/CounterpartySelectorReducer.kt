/*
 * Turns each Effect into a new State with copy, changing only the loading, error, offline-warning,
 * search and init-data fields. Navigation, popup and dialog effects leave State untouched and
 * reach the view only through the feature's news publisher.
 */
package com.evdano.mobile.pos.view.counterparty.feature

import com.evdano.mobile.pos.view.counterparty.data.State

object CounterpartySelectorReducer {
    fun reduce(state: State, effect: Effect): State {
        // The when has no else branch, so any new Effect type must be listed here before the code
        // compiles. LoadSuccess clears errorText and always hides the create button. LoadError
        // takes that button's visibility from the effect instead.
        return when (effect) {
            is Effect.Loading -> state.copy(
                isInProgress = true
            )
            is Effect.LoadError -> state.copy(
                isInProgress = false,
                errorText = effect.errorText,
                isCreateCounterpartyButtonVisible = effect.isCreateCounterpartyButtonVisible
            )
            is Effect.LoadSuccess -> state.copy(
                isInProgress = false,
                errorText = null,
                isCreateCounterpartyButtonVisible = false
            )
            is Effect.ToggleOfflineWarning -> state.copy(isOfflineWarningShown = effect.shouldShow)
            is Effect.GotInitData -> state.copy(
                discounts = effect.discounts,
                currentCounterparty = effect.currentCounterparty,
                isDebtEnabled = effect.isDebtEnabled,
                isKebabMenuVisible = effect.isKebabMenuVisible,
            )
            is Effect.OpenSearch -> state.copy(isSearchOpen = true)
            is Effect.CloseSearch -> state.copy(isSearchOpen = false)
            // These effects return the incoming state unchanged.
            Effect.Back,
            Effect.BackAndToBonuses,
            is Effect.BackToSale,
            Effect.GoToCreateCounterparty,
            is Effect.RefreshList,
            is Effect.ShowDebtMenuPopup,
            is Effect.ShowClearChequeConfirmationDialog,
            is Effect.NavigateToDebtRefund -> state
        }
    }
}
