/*
 * Holds preformatted display text and an optional image link for a sale position's scanner screen.
 */
package com.evdano.mobile.pos.view.cheque.editor.viewstate

data class SalePositionScannerViewState(
        val imageHref: String?,
        val name: String,
        val price: String,
        val stock: String,
        val quantity: String,
        val codesAdded: String
)
