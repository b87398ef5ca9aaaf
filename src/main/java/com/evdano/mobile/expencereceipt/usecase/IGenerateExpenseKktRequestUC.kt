/*
 * Contract for building the positions-based cash register request for an expense.
 */
package com.evdano.mobile.expencereceipt.usecase

import com.evdano.mobile.components.kkm.model.KkmChequeData

interface IGenerateExpenseKktRequestUC {
    suspend fun execute(): KkmChequeData.OperationWithPositions
}
