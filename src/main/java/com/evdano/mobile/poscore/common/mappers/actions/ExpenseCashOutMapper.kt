/*
 * Turns a recorded expense into a SyncAction.CashOut for upload, copying the expense's own fields
 * and marking it as an expense receipt.
 */
package com.evdano.mobile.poscore.common.mappers.actions

import com.evdano.mobile.domain.Expense
import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.domain.UploadingStatus

import javax.inject.Inject

class ExpenseCashOutMapper@Inject constructor(){

    /**
     * The action keeps the expense's id and leaves _id null, and isExpenseReceipt is always true
     * here. The moment argument only sets the upload status timestamp, while the action's own
     * moment comes from the expense.
     */
    fun toAction(retailStoreId: String, expense: Expense, cashierUid: String, moment: Long) =
            SyncAction.CashOut(
                    retailStoreId = retailStoreId,
                    id = expense.id,
                    _id = null,
                    shiftId = expense.shiftId,
                    name = expense.name,
                    moment = expense.moment,
                    description = expense.description,
                    sum = expense.sum,
                    cashierUid = cashierUid,
                    uploadingStatus = UploadingStatus(moment),
                    isExpenseReceipt = true,
                    receipt = expense.receipt,
                    environment = expense.environment
            )
}
