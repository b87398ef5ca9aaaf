/*
 * Suspends while printing a base64-encoded PDF for an operation, then reports the outcome.
 */
package com.evdano.mobile.navigation

interface IPdfReceiptPrinter {

    suspend fun print(operationId: String, base64Pdf: String): PdfPrintResult
}
