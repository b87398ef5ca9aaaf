/*
 * Gift card split result: amount still owed, amount by card, balance left.
 */
package com.evdano.mobile.pos.usecase.payment.giftcard

import java.math.BigDecimal

data class TotalWithGiftCard(
        val total: BigDecimal,
        val byGiftCard: BigDecimal,
        val giftCardBalance: BigDecimal
)
