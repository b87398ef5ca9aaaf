/*
 * Turns the debt details State into the view state the screen renders, carrying Loading and Error
 * across directly and building the ready screen from State.Ready.
 */
package com.evdano.mobile.debt.debtdetails

import com.evdano.mobile.debt.debtdetails.mvi.State
import com.evdano.mobile.pos.common.priceFormatNonBreakingSpace

import javax.inject.Inject

class DebtDetailsViewStateMapper @Inject constructor() {

    /**
     * This when expression has no else branch, so it must cover every State case; a State case
     * that is not handled here will not compile.
     */
    fun map(state: State): DebtDetailsViewState = when (state) {
        is State.Loading -> DebtDetailsViewState.Loading
        is State.Ready -> mapReady(state)
        is State.Error -> DebtDetailsViewState.Error
    }

    private fun mapReady(state: State.Ready): DebtDetailsViewState.Ready = with(state) {
        // The arguments are positional, so their order must match the Ready constructor. Only the
        // three amount fields go through priceFormatNonBreakingSpace; every other field is copied
        // unchanged.
        DebtDetailsViewState.Ready(
            documentNumber,
            totalValue.priceFormatNonBreakingSpace(),
            cashValue.priceFormatNonBreakingSpace(),
            nonCash.priceFormatNonBreakingSpace(),
            date,
            counterparty,
            cashier,
            comment,
            uploadError,
            isRemoveOperationButtonVisible,
            isRemoveOperationConfirmationDialogVisible
        )
    }
}
