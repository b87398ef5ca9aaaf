/*
 * Models three states, each keyed by an index: Loading, Error, and Ready, which holds the
 * document's amounts, parties, comment, an optional upload error and two visibility flags.
 */
package com.evdano.mobile.debt.debtdetails.mvi

import java.math.BigDecimal

sealed class State {

    abstract val index: String

    /**
     * Unchecked cast: throws ClassCastException when the state is Loading or Error.
     */
    fun requireReady(): Ready {
        return this as Ready
    }

    data class Loading(
        override val index: String
    ) : State()

    data class Error(
        override val index: String
    ) : State()

    data class Ready(
        override val index: String,
        val documentNumber: String,
        val totalValue: BigDecimal,
        val cashValue: BigDecimal,
        val nonCash: BigDecimal,
        val date: String,
        val counterparty: String,
        val cashier: String,
        val comment: String,
        val uploadError: String?,
        val isRemoveOperationButtonVisible: Boolean,
        val isRemoveOperationConfirmationDialogVisible: Boolean
    ) : State()
}
