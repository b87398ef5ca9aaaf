/*
 * Contract for building an Expense, optionally linked to a cash register Receipt.
 */
package com.evdano.mobile.expencereceipt.usecase

import com.evdano.mobile.domain.Expense
import com.evdano.mobile.domain.Receipt

interface IGenerateExpenseUC {
    suspend fun execute(isFiscal: Boolean, receipt: Receipt?): Expense
}
