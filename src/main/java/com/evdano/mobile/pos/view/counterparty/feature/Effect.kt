/*
 * Defines the closed set of outcomes that ICounterpartySelectorActor.act emits as a Flow for a
 * State and Action, and because Effect is sealed, a when over it can be exhaustive. Most cases are
 * singletons with no data. The data classes carry what their step needs, such as error text or
 * debt menu items.
 */
package com.evdano.mobile.pos.view.counterparty.feature

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Discount
import com.evdano.mobile.pos.usecase.counterparty.CounterpartyMenuItem

sealed class Effect {

    object Loading : Effect()
    object LoadSuccess : Effect()
    data class ToggleOfflineWarning(val shouldShow: Boolean) : Effect()
    object Back : Effect()
    object BackToSale : Effect()
    object BackAndToBonuses : Effect()
    data class LoadError(val errorText: String, val isCreateCounterpartyButtonVisible: Boolean) : Effect()
    object OpenSearch : Effect()
    object CloseSearch : Effect()
    object RefreshList : Effect()

    data class NavigateToDebtRefund(
        val counterpartyIndex: String,
        val counterpartySyncId: String
    ) : Effect()

    data class ShowDebtMenuPopup(
        val counterparty: Counterparty,
        val items: List<CounterpartyMenuItem>
    ) : Effect()

    /**
     * Both flags default to false, so a producer that leaves them out reports debt and the kebab
     * menu as off.
     */
    data class GotInitData(
        val discounts: List<Discount>,
        val currentCounterparty: Counterparty?,
        val isDebtEnabled: Boolean = false,
        val isKebabMenuVisible: Boolean = false
    ) : Effect()

    object GoToCreateCounterparty : Effect()

    data object ShowClearChequeConfirmationDialog : Effect()

}
