/*
 * Models one-shot effects as a sealed hierarchy with two branches, navigation targets and UI
 * commands, so a `when` over either branch can be exhaustive.
 */
package com.evdano.mobile.pos.view.counterparty.data

import androidx.annotation.StringRes
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.pos.usecase.counterparty.CounterpartyMenuItem

sealed class SideEffect {
    sealed class Navigation : SideEffect() {
        object Back : Navigation()
        data object BackToSale : Navigation()
        object BackAndToBonuses : Navigation()
        object OpenBonusScreen : Navigation()
        object OpenCreationScreen : Navigation()
        /**
         * Carries the counterparty as two string identifiers, an index and a sync id, rather than
         * the domain object.
         */
        data class OpenDebtRefund(val counterpartyIndex : String, val counterpartySyncId: String) : Navigation()
    }

    sealed class UiCommand : SideEffect() {
        object ShowKeyboardOnSearch : UiCommand()
        /**
         * Holds a string resource id, not literal text, so it is resolved against resources where
         * it is shown.
         */
        data class ErrorEvent(@StringRes val text: Int) : UiCommand()
        /**
         * Pairs the counterparty with the menu entries to show for it.
         */
        data class ShowDebtMenu(val counterparty: Counterparty, val items : List<CounterpartyMenuItem>) : UiCommand()
        data object ShowClearChequeConfirmationDialog : UiCommand()
        object RefreshList : UiCommand()
    }
}
