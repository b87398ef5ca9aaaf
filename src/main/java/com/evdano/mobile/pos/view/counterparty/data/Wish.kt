/*
 * Sealed set of input messages, some carrying a counterparty, flag, menu item type or paging
 * states, so a handler can match them exhaustively with when.
 */
package com.evdano.mobile.pos.view.counterparty.data

import androidx.paging.CombinedLoadStates
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.pos.usecase.counterparty.CounterpartyMenuItemType

sealed class Wish {
    data class SelectCounterparty(
        val counterpartyIndex: String?,
        val counterpartiesList: List<Counterparty>
    ): Wish()
    object OpenSearch: Wish()
    data class ToggleOfflineWarning(val shouldShow: Boolean): Wish()
    object CloseSearch: Wish()
    data class CounterpartyCreated(val counterparty: Counterparty): Wish()
    object CreateCounterparty: Wish()
    object ResetCurrentCounterparty: Wish()
    /**
     * Wraps paging load states so loading status goes through the same handler as user actions.
     */
    data class PagingCombinedLoadStates(val combinedLoadStates: CombinedLoadStates) : Wish()
    object FetchList : Wish()
    data class OpenDebtMenu(val counterparty: Counterparty): Wish()
    data class OnDebtMenuItemSelected(val itemType: CounterpartyMenuItemType, val counterparty: Counterparty) : Wish()
    /**
     * As data objects, these print their own name from toString, unlike the plain objects above.
     */
    data object OnChequeClearConfirmed : Wish()
    data object OnCloseScreen : Wish()
}
