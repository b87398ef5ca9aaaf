/*
 * Pairs a gift card's number and id with the amount charged to that card, producing a
 * GiftCardPayment without any stored state.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.GiftCard
import com.evdano.mobile.domain.GiftCardPayment

import java.math.BigDecimal

import javax.inject.Inject

class GiftCardPaymentMapper @Inject constructor() {

    fun toPayment(giftCard: GiftCard, byGiftCardSum: BigDecimal): GiftCardPayment {
        return GiftCardPayment(
            number = giftCard.number,
            id = giftCard.id,
            paymentSum = byGiftCardSum
        )
    }
}
