/*
 * Pairs a gift card with the BigDecimal amount recorded for it.
 */
package com.evdano.mobile.domain.processing

import com.evdano.mobile.domain.GiftCard
import java.math.BigDecimal

data class GiftCardPayment(
    val giftCard: GiftCard,
    val amount: BigDecimal
)
