/*
 * Passes each emitted PDF session string unchanged to the printer's print dialog on the activity.
 */
package com.evdano.mobile.pos

import kotlinx.coroutines.flow.FlowCollector

internal class PdfSessionCollector(
    private val activity: MainActivity
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        activity.pdfReceiptPrinter.showPrintDialog(activity, value)
    }
}
