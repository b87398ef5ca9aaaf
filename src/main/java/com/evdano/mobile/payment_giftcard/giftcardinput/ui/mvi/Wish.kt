/*
 * User intents for gift card entry; some carry entered text.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.ui.mvi

sealed class Wish {
    object Confirm : Wish()
    object Back : Wish()

    data class GiftCardInput(val value: String) : Wish()

    //Scanner
    object OpenScanner : Wish()
    object CloseAlertDialog : Wish()
    /**
     * Scanned value, unlike typed input, is nullable.
     */
    data class GiftCardScanInput(val value: String?) : Wish()
}
