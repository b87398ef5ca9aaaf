package com.evdano.mobile.pos.common.formatters

/**
 * A scanned code as shown to the cashier: the group separators (GS, ASCII 29) and other control
 * characters that marking codes carry are dropped.
 */
object BarcodeFormatter {

    @JvmStatic
    fun prettyFormat(barcode: String?): String =
        barcode.orEmpty().filterNot { it.isISOControl() }.trim()
}
