/*
 * Contract for splitting the amount to pay using a gift card.
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.domain

import com.evdano.mobile.domain.GiftCard

interface ICalculateTotalWithGiftCardUC {

    suspend fun execute(giftCard: GiftCard): TotalWithGiftCard
}
