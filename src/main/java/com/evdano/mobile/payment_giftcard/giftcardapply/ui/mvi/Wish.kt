/*
 * User intents for this screen: go back, or apply the gift card.
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.ui.mvi

sealed class Wish {
    object Back : Wish()
    object Apply : Wish()
}
