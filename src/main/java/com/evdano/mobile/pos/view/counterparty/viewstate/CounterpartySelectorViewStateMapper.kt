/*
 * Converts the selector's State into its view state. It copies the flags across, reduces the
 * current counterparty to its name, and collapses the progress and error fields into one
 * LoadState.
 */
package com.evdano.mobile.pos.view.counterparty.viewstate

import com.evdano.mobile.pos.view.counterparty.data.State
import com.evdano.mobile.pos.view.counterparty.viewstate.CounterpartySelectorViewState.LoadState

import javax.inject.Inject

class CounterpartySelectorViewStateMapper @Inject constructor() {

    fun map(state: State): CounterpartySelectorViewState {
        return CounterpartySelectorViewState(
            isOfflineWarningShown = state.isOfflineWarningShown,
            isSearchOpened = state.isSearchOpen,
            loadState = when {
                // Progress wins over errors: isInProgress true with errorText set still yields
                // Loading. Error needs no progress and a non-null errorText; anything else is
                // Success.
                state.isInProgress -> LoadState.Loading
                state.errorText != null -> LoadState.Error(state.errorText, state.isCreateCounterpartyButtonVisible)
                else -> LoadState.Success
            },
            selectedCounterpartyName = state.currentCounterparty?.mainInfo?.name,
            isDebtEnabled = state.isDebtEnabled,
            isKebabMenuVisible = state.isKebabMenuVisible,
            discounts = state.discounts
            )
    }

}
