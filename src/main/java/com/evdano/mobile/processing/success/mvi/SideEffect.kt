/*
 * One-off events for the UI: return to the sale screen, or print a receipt from HTML.
 */
package com.evdano.mobile.processing.success.mvi

sealed class SideEffect {

    object BackToSale : SideEffect()

    class PrintSalesReceipt(
        val html: String
    ) : SideEffect()
}
