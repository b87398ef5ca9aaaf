/*
 * Declares the effects the gift card input actor emits to update the screen: input text, progress,
 * error and hint messages, alert text, and navigation to the scanner, the apply screen or back.
 */
package com.evdano.mobile.pos.view.payment.giftcard.giftcardinput.mvi

import androidx.annotation.StringRes
import com.evdano.mobile.domain.GiftCard
import com.evdano.mobile.pos.view.payment.choosepayment.mvi.Text

sealed class Effect {
    data class UpdateInput(val value: String) : Effect()
    data class OpenGiftCardApplyScreen(val giftCard: GiftCard) : Effect()

    data class UpdateProgressVisibility(val isProgress: Boolean) : Effect()
    /**
     * The actor emits null here, and for the hint, to reset the message whenever the input
     * changes.
     */
    data class UpdateInputErrorMessage(@StringRes val messageStringRes: Int?) : Effect()
    data class UpdateWarningHintMessage(@StringRes val messageStringRes: Int?) : Effect()
    data class UpdateAlertDialogMessage(val message: Text?) : Effect()

    data class OpenScanner(val title: String) : Effect()
    object Back : Effect()
}
