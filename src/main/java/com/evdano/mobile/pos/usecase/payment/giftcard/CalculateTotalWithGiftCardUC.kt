/*
 * Splits the amount to pay so that the gift card covers as much of it as its balance allows.
 */
package com.evdano.mobile.pos.usecase.payment.giftcard

import com.evdano.mobile.domain.GiftCard
import com.evdano.mobile.cart.uc.ITotalToPayUC
import javax.inject.Inject

class CalculateTotalWithGiftCardUC @Inject constructor(
        private val totalToPayUC: ITotalToPayUC
) : ICalculateTotalWithGiftCardUC {

    override suspend fun execute(giftCard: GiftCard): TotalWithGiftCard {
        val total = totalToPayUC.execute()
        // A null balance stops the calculation with IllegalArgumentException before anything is
        // subtracted.
        val giftCardBalance = giftCard.currentBalance ?: throw IllegalArgumentException("Сертификат невалиден")

        // Total 1000 and balance 300 give 300 by card, 700 left and balance 0; total 200 and
        // balance 500 give 200, 0 and 300.
        val byGiftCard = total.min(giftCardBalance)
        val totalWithGiftCard = total.subtract(byGiftCard)
        val newGiftCardBalance = giftCardBalance.subtract(byGiftCard)

        return TotalWithGiftCard(totalWithGiftCard, byGiftCard, newGiftCardBalance)
    }
}
