/*
 * Splits the amount to pay between a gift card and the rest. The card covers at most its balance,
 * and the remaining total and card balance are returned.
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.domain

import com.evdano.mobile.cart.uc.ITotalToPayUC
import com.evdano.mobile.domain.GiftCard

import javax.inject.Inject

class CalculateTotalWithGiftCardUC @Inject constructor(
    private val totalToPayUC: ITotalToPayUC
) : ICalculateTotalWithGiftCardUC {

    override suspend fun execute(giftCard: GiftCard): TotalWithGiftCard {
        val totalToPay = totalToPayUC.execute()
        // A null balance throws IllegalArgumentException after the total has already been fetched.
        require(giftCard.currentBalance != null) { "Сертификат невалиден" }
        // Total 150, balance 100 gives byGiftCard 100, total 50, balance 0. Total 80, balance 100
        // gives 80, 0 and 20.
        val byGiftCard = totalToPay.min(giftCard.currentBalance!!)
        val total = totalToPay.subtract(byGiftCard)
        val cardBallance = giftCard.currentBalance!!.subtract(byGiftCard)
        return TotalWithGiftCard(
            total = total,
            byGiftCard = byGiftCard,
            giftCardBalance = cardBallance,
        )
    }

}
