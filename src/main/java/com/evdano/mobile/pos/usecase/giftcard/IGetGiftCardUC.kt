/*
 * Suspending contract for looking up a gift card by its number.
 */
package com.evdano.mobile.pos.usecase.giftcard

import com.evdano.mobile.domain.GiftCard

interface IGetGiftCardUC {
    suspend fun execute(number: String): GiftCard
}
