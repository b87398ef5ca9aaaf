/*
 * Contract for splitting the amount to pay against a gift card balance.
 */
package com.evdano.mobile.pos.usecase.payment.giftcard

import com.evdano.mobile.domain.GiftCard

interface ICalculateTotalWithGiftCardUC {

    suspend fun execute(giftCard: GiftCard): TotalWithGiftCard
}
