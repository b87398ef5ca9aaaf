/*
 * Turns the feature State into ViewState in one pass, deriving flags from the receipt's positions
 * and description and formatting each position for display.
 */
package com.evdano.mobile.expencereceipt.list

import com.evdano.mobile.domain.sum
import com.evdano.mobile.expencereceipt.list.mvi.State
import javax.inject.Inject

class ExpenseListViewStateMapper @Inject constructor() {

    fun map(state: State): ViewState = ViewState(
        isEmpty = state.expenseReceipt.positions.isEmpty(),
        isCommentIconShowed = state.expenseReceipt.positions.isEmpty().not() || state.expenseReceipt.description.isNotEmpty(),
        hasComment = state.expenseReceipt.description.isNotEmpty(),
        positions = state.expenseReceipt.positions.map { position ->
            ViewState.ExpenseReceiptPosition(
                name = position.name,
                type = position.type,
                // shown with a decimal comma
                quantity = position.quantity.toString().replace(".", ","),
                price = position.price.format(),
                sum = position.sum.format(),
            )
        },
        totalSum = state.expenseReceipt.positions.map { position -> position.sum }.sum(),
        isFiscalConfirmationDialog = state.isFiscalConfirmationOpen,
        isExitConfirmationDialogOpen = state.isExitConfirmationDialogOpen,
    )
}
