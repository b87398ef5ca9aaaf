/*
 * Suspends while forwarding every non-null pending PDF session from the receipt printer to
 * PdfSessionCollector.
 */
package com.evdano.mobile.pos

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun MainActivity.collectPendingPdfSessions() {
    pdfReceiptPrinter
        .pendingSession
        .filterNotNull()
        .collect(PdfSessionCollector(this))
}
