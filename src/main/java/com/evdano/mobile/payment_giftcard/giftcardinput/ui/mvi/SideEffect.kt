/*
 * One-shot navigation events that the feature publishes for the screen to handle.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.ui.mvi

import com.evdano.mobile.domain.GiftCard

sealed class SideEffect {
    data class OpenGiftCardApplyScreen(val giftCard: GiftCard): SideEffect()
    data class OpenScanner(val title: String): SideEffect()
    object Back: SideEffect()
}
