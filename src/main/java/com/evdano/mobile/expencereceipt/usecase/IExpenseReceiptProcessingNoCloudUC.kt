/*
 * Contract for processing the expense receipt in the non-cloud variant, fiscal or not.
 */
package com.evdano.mobile.expencereceipt.usecase

interface IExpenseReceiptProcessingNoCloudUC {
    suspend fun execute(isFiscal: Boolean)
}
