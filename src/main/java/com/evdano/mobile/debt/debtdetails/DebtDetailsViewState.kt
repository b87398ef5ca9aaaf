/*
 * Describes what the debt details screen can show: a loading placeholder, an error, or a ready
 * state holding display strings and flags for the remove button and its confirmation dialog.
 */
package com.evdano.mobile.debt.debtdetails

sealed class DebtDetailsViewState {

    object Loading : DebtDetailsViewState()

    object Error : DebtDetailsViewState()

    /**
     * The three amount fields hold text that is already formatted for display, not numbers.
     */
    data class Ready(
        val documentNumber: String,
        val totalValue: String,
        val cashValue: String,
        val nonCash: String,
        val date: String,
        val counterparty: String,
        val cashier: String,
        val comment: String,
        val uploadError: String?,
        val isRemoveOperationButtonVisible: Boolean,
        val isRemoveOperationConfirmationDialogVisible: Boolean
    ) : DebtDetailsViewState()
}
