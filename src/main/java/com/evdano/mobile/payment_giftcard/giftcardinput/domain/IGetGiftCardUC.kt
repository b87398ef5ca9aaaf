/*
 * Contract for looking up a domain gift card by its number.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.domain

import com.evdano.mobile.domain.GiftCard

interface IGetGiftCardUC {

    suspend fun execute(number: String): GiftCard

}
