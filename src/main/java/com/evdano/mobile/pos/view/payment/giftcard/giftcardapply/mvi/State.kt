/*
 * Two sealed states: Init holds only the gift card, and Ready adds nullable payment sums and a
 * flag for the confirmation button.
 */
package com.evdano.mobile.pos.view.payment.giftcard.giftcardapply.mvi

import com.evdano.mobile.domain.GiftCard
import java.math.BigDecimal

sealed class State {
    data class Init(
        val giftCard: GiftCard
    ) : State()

    /**
     * paymentInfo may be null, so a Ready state can hold a card with no sums attached.
     */
    data class Ready(
        val giftCard: GiftCard,
        val paymentInfo: PaymentInfo?,
        val isConfirmationButtonVisible: Boolean
    ) : State() {
        data class PaymentInfo(
            val sumWithoutGiftCard: BigDecimal,
            val giftCardBalanceAfterUse: BigDecimal,
            val totalSum: BigDecimal
        )
    }
}
