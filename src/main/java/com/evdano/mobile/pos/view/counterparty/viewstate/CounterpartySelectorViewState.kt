/*
 * Immutable snapshot that the counterparty selector screen renders, with a three-way load state.
 */
package com.evdano.mobile.pos.view.counterparty.viewstate

import com.evdano.mobile.domain.Discount

class CounterpartySelectorViewState(
    val isOfflineWarningShown: Boolean,
    val isSearchOpened: Boolean,
    val loadState: LoadState,
    val selectedCounterpartyName: String?,
    val isDebtEnabled: Boolean = false,
    val isKebabMenuVisible: Boolean = false,
    val discounts: List<Discount>
) {

    /**
     * Only Error carries data: the message, and whether to offer creating a counterparty.
     */
    sealed class LoadState {
        object Success: LoadState()
        object Loading: LoadState()
        data class Error(val errorText: String, val isCreateCounterpartyButtonVisible: Boolean): LoadState()
    }

}
