/*
 * Lists the outcomes of default receipt printing as a sealed class, so a when over it can cover
 * every case.
 */
package com.evdano.mobile.processing.processingdefault.domain.model

import com.evdano.mobile.components.kkm.model.RecentCheque

sealed class ReceiptPrintingDefaultResult {
    object NoKktError : ReceiptPrintingDefaultResult()
    data class RequestMappingError(val message: String?): ReceiptPrintingDefaultResult()
    data class PrintingError(val t: Throwable): ReceiptPrintingDefaultResult()
    /**
     * A success may still carry no cheque, because recentCheque is nullable.
     */
    data class Success(val recentCheque: RecentCheque?): ReceiptPrintingDefaultResult()
}
