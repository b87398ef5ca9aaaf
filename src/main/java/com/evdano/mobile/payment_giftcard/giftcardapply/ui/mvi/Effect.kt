/*
 * One-off effects the gift card apply screen emits: navigation to payment, fiscal processing or
 * back, and initial data.
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.ui.mvi

sealed class Effect {

    /**
     * Переход к оплате.
     */
    object OpenChoosePayment : Effect()

    /**
     * Переход к экрану фискализации
     */
    object OpenRetailProcessing : Effect()

    /**
     * Назад
     */
    object Back : Effect()

    /**
     * Carries the loaded payment info, which may be null, together with whether the gift card is
     * valid.
     */
    data class GotInitData(
        val payInfo: State.Ready.PaymentInfo?,
        val isGiftCardValid: Boolean
    ) : Effect()
}
