/*
 * Init holds only the gift card until payment data arrives; Ready then adds the payment figures
 * and whether the confirmation button shows.
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.ui.mvi

import com.evdano.mobile.domain.GiftCard
import java.math.BigDecimal

sealed class State {

    data class Init(
        val giftCard: GiftCard
    ) : State()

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
