/*
 * Holds one expense receipt in memory and publishes it through a StateFlow. Every edit builds a
 * new ExpenseReceipt with copy instead of changing the old one, so collectors of expenseReceipt
 * see each change. The @Singleton scope lets injectors in that scope share the receipt until
 * clearExpenseReceipt resets it to no positions and an empty description.
 */
package com.evdano.mobile.expencereceipt.repo

import com.evdano.mobile.expencereceipt.model.ExpenseReceipt
import com.evdano.mobile.expencereceipt.model.ExpenseReceiptPosition

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class ExpenseRepo @Inject constructor() :
    IExpenseRepo {
    private val _expenseReceipt = MutableStateFlow(ExpenseReceipt(listOf(), ""))

    override val expenseReceipt: StateFlow<ExpenseReceipt> = _expenseReceipt.asStateFlow()

    override fun clearExpenseReceipt() {
        _expenseReceipt.value = ExpenseReceipt(listOf(), "")
    }

    override fun addPosition(newPosition: ExpenseReceiptPosition) {
        // update re-runs the lambda if another thread changed the value in between, so these
        // lambdas only compute a new receipt and have no side effects.
        _expenseReceipt.update { it.copy(positions = it.positions + newPosition) }
    }

    override fun replacePosition(positionIndex: Int, newPosition: ExpenseReceiptPosition) {
        _expenseReceipt.update {
            // Copying into a mutable list leaves the previous receipt's list untouched. With 3
            // positions, valid indices are 0 to 2, and any other index throws
            // IndexOutOfBoundsException.
            val materializedList = it.positions.toMutableList()
            materializedList[positionIndex] = newPosition
            it.copy(positions = materializedList)
        }
    }

    override fun removePosition(positionIndex: Int) {
        _expenseReceipt.update {
            val materializedList = it.positions.toMutableList()
            materializedList.removeAt(positionIndex)
            it.copy(positions = materializedList)
        }
    }

    override fun updateDescription(newDescription: String) {
        _expenseReceipt.update { it.copy(description = newDescription) }
    }

    override fun getPosition(positionIndex: Int): ExpenseReceiptPosition {
        // Reads the current snapshot directly, with the same index range as replacePosition.
        return _expenseReceipt.value.positions[positionIndex]
    }
}
