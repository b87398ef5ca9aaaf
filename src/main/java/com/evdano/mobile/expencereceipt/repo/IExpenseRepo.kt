/*
 * Contract for one observable, editable receipt: expenseReceipt exposes the current value, while
 * the other methods add, replace, remove or read positions by list index, change the description,
 * or reset everything.
 */
package com.evdano.mobile.expencereceipt.repo

import com.evdano.mobile.expencereceipt.model.ExpenseReceipt
import com.evdano.mobile.expencereceipt.model.ExpenseReceiptPosition

import kotlinx.coroutines.flow.StateFlow

interface IExpenseRepo {
    val expenseReceipt: StateFlow<ExpenseReceipt>

    fun clearExpenseReceipt()

    fun addPosition(newPosition: ExpenseReceiptPosition)

    fun replacePosition(positionIndex: Int, newPosition: ExpenseReceiptPosition)

    fun removePosition(positionIndex: Int)

    fun updateDescription(newDescription: String)

    fun getPosition(positionIndex: Int): ExpenseReceiptPosition
}
