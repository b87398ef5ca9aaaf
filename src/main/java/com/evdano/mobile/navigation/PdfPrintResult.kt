/*
 * The two outcomes that IPdfReceiptPrinter.print returns: Closed or Failed.
 */
package com.evdano.mobile.navigation

enum class PdfPrintResult {
    Closed,
    Failed,
}
