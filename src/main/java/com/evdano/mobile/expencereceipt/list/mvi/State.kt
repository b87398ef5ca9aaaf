/*
 * Immutable screen state that the reducer replaces through copy.
 */
package com.evdano.mobile.expencereceipt.list.mvi

import com.evdano.mobile.expencereceipt.model.ExpenseReceipt
import java.math.BigDecimal

/**
 * Two flags track open confirmation dialogs.
 */
data class State(
    val sum: BigDecimal,
    val expenseReceipt: ExpenseReceipt,
    val isFiscalAvailable: Boolean,
    val isFiscalConfirmationOpen: Boolean,
    val isExitConfirmationDialogOpen: Boolean
)
