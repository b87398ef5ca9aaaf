/*
 * Contract for completing an already built Expense in the non-cloud variant.
 */
package com.evdano.mobile.expencereceipt.usecase

import com.evdano.mobile.domain.Expense

interface IFinishExpenseNoCloudUC {
    suspend fun execute(expense: Expense)
}
