/*
 * Result of applying a gift card: the remaining total, the amount covered by the card, and the
 * card's leftover balance.
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.domain

import java.math.BigDecimal

data class TotalWithGiftCard(
    val total: BigDecimal,
    val byGiftCard: BigDecimal,
    val giftCardBalance: BigDecimal,
)
