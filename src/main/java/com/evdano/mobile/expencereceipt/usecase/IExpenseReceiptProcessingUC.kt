/*
 * Contract for processing the expense receipt, with the choice of fiscal or non-fiscal mode passed
 * in.
 */
package com.evdano.mobile.expencereceipt.usecase

interface IExpenseReceiptProcessingUC {
    suspend fun execute(isFiscal: Boolean)
}
