/*
 * Contract for processing the expense receipt in the cloud variant, fiscal or not.
 */
package com.evdano.mobile.expencereceipt.usecase

interface IExpenseReceiptProcessingCloudUC {
    suspend fun execute(isFiscal: Boolean)
}
