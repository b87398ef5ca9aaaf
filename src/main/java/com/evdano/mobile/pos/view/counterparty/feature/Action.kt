/*
 * Closed set of actions for the counterparty feature, covering loading results, search toggling,
 * counterparty selection and creation, an offline warning flag and debt menu choices;
 * parameterless cases are singletons and the rest are data classes carrying their payload.
 */
package com.evdano.mobile.pos.view.counterparty.feature

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.pos.usecase.counterparty.CounterpartyMenuItemType

/**
 * Being sealed, a when over Action can be exhaustive without an else branch.
 */
sealed class Action {
    object Init : Action()

    object LoadSuccess : Action()
    data class LoadError(
        val cause: Throwable
    ) : Action()

    object Loading : Action()

    object OpenSearch : Action()
    object CloseSearch : Action()

    /**
     * Declared as a data object, so toString prints the name, unlike the plain object cases.
     */
    data object OnCloseScreen : Action()

    data object OnClearChequeConfirmed : Action()

    object FetchList : Action()

    /**
     * Carries a nullable String index together with the whole list, whereas
     * SelectCounterpartyDirect passes the Counterparty itself.
     */
    data class SelectCounterparty(
        val index: String?,
        val counterpartiesList: List<Counterparty>
    ) : Action()

    data class SelectCounterpartyDirect(
        val counterparty: Counterparty
    ) : Action()

    object ResetCurrentCounterparty : Action()

    object CreateCounterparty : Action()

    data class ToggleOfflineWarning(val shouldShow: Boolean) : Action()
    
    /**
     * Открытие меню долга для контрагента
     */
    data class OpenDebtMenu(val counterparty: Counterparty) : Action()
    
    /**
     * Обработка выбора пункта меню долга
     */
    data class OnDebtMenuItemSelected(
        val itemType: CounterpartyMenuItemType,
        val counterparty: Counterparty
    ) : Action()
}
