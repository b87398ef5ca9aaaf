/*
 * Contract for completing an already built Expense in the cloud variant.
 */
package com.evdano.mobile.expencereceipt.usecase

import com.evdano.mobile.domain.Expense

interface IFinishExpenseCloudUC {
    suspend fun execute(expense: Expense)
}
