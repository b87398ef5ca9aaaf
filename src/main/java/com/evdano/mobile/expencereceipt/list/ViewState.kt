/*
 * Holds the immutable model the expense list renders.
 */
package com.evdano.mobile.expencereceipt.list

import com.evdano.mobile.domain.Amount
import com.evdano.mobile.expencereceipt.model.ExpensePositionType

data class ViewState(
    val isEmpty: Boolean,
    val isCommentIconShowed: Boolean,
    val hasComment: Boolean,
    val positions: List<ExpenseReceiptPosition>,
    val totalSum: Amount,
    val isFiscalConfirmationDialog: Boolean,
    val isExitConfirmationDialogOpen: Boolean,
) {
    /**
     * One display row whose numbers are already formatted strings.
     */
    data class ExpenseReceiptPosition(
        val name: String,
        val type: ExpensePositionType,
        val quantity: String,
        val price: String,
        val sum: String,
    )
}
