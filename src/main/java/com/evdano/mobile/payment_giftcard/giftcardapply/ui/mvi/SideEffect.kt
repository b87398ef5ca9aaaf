/*
 * One-shot navigation events that the feature publishes from matching effects.
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.ui.mvi

sealed class SideEffect {
    object Back : SideEffect()
    object OpenChoosePayment : SideEffect()
    object OpenRetailProcessing : SideEffect()
}
