/*
 * Gathers up to five optional payment parts of one processing result and sums them, treating each
 * missing part as zero.
 */
package com.evdano.mobile.domain.processing

import java.math.BigDecimal
import java.math.BigDecimal.ZERO

data class ProcessingData(
    val cashPayment: CashPayment?,
    val cardPayment: CardPayment?,
    val qrPayment: QrPayment?,
    val giftCardPayment: GiftCardPayment?,
    val advancePayment: BigDecimal?
) {
    val cashAmount: BigDecimal
        get() = cashPayment?.amount ?: ZERO

    val cardAmount: BigDecimal
        get() = cardPayment?.amount ?: ZERO

    val qrAmount: BigDecimal
        get() = qrPayment?.amount ?: ZERO

    val giftCardAmount: BigDecimal
        get() = giftCardPayment?.amount ?: ZERO

    val advanceAmount: BigDecimal
        get() = advancePayment ?: ZERO

    /**
     * Addition is exact BigDecimal arithmetic, so cash 100 plus card 50.50 with nothing else gives
     * 150.50, and all-null data gives zero.
     */
    val totalAmount: BigDecimal
        get() = cashAmount.add(cardAmount)
            .add(qrAmount)
            .add(giftCardAmount)
            .add(advanceAmount)
}
