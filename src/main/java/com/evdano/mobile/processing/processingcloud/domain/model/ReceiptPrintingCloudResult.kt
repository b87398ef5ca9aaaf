/*
 * States a cloud receipt print can report to its observer; CheckMinionOperationStatusUC emits
 * InProgress, Pending, Success, Timeout and PrintingError, based on the fiscal status it polls.
 */
package com.evdano.mobile.processing.processingcloud.domain.model

import com.evdano.mobile.domain.Receipt

sealed class ReceiptPrintingCloudResult {
    object InProgress : ReceiptPrintingCloudResult()
    object Posted : ReceiptPrintingCloudResult()
    object Pending : ReceiptPrintingCloudResult()
    /**
     * receipt comes from the operation's cheque and may be null.
     */
    data class Success(val receipt: Receipt?) : ReceiptPrintingCloudResult()
    object Timeout : ReceiptPrintingCloudResult()
    data class PrintingError(val t: Throwable) : ReceiptPrintingCloudResult()
    data class SendingError(val t: Throwable) : ReceiptPrintingCloudResult()
}
