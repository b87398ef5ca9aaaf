/*
 * Contract for printing the receipt of an advance operation, suspending until a printing result is
 * available.
 */
package com.evdano.mobile.processing.processingdefault.domain.usecase

import com.evdano.mobile.domain.Operation
import com.evdano.mobile.processing.processingdefault.domain.model.ReceiptPrintingDefaultResult

internal interface IPrintAdvanceReceiptDefaultUC {
    suspend fun execute(operation: Operation.Advance): ReceiptPrintingDefaultResult
}
