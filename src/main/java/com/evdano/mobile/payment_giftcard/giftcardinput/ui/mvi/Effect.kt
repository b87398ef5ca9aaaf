/*
 * Defines the one-off commands a gift card input screen receives: update dialog, error or hint
 * messages, replace the input text, toggle progress, open a scanner with a title, or navigate to
 * applying a GiftCard or back.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.ui.mvi

import com.evdano.mobile.domain.GiftCard
import com.evdano.mobile.pos.common.Text

sealed class Effect {
    data class UpdateAlertDialogMessage(val message: Text?) : Effect()
    data class UpdateInputErrorMessage(val messageStringRes: Int?) : Effect()
    data class UpdateWarningHintMessage(val messageStringRes: Int?) : Effect()
    data class UpdateInput(val value: String) : Effect()
    data class UpdateProgressVisibility(val isProgress: Boolean) : Effect()
    data class OpenScanner(val title: String) : Effect()
    data class OpenGiftCardApplyScreen(val giftCard: GiftCard) : Effect()
    object Back : Effect()
}
