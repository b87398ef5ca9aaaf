/*
 * Holds a payment amount split by payment method, with every part defaulting to zero.
 */
package com.evdano.mobile.domain

import java.math.BigDecimal

data class ComplexSum(var cash: BigDecimal = BigDecimal.ZERO,
                      var nonCash: BigDecimal = BigDecimal.ZERO,
                      var qr: BigDecimal = BigDecimal.ZERO,
                      var byAdvance: BigDecimal = BigDecimal.ZERO,
                      val byGiftCard: BigDecimal = BigDecimal.ZERO,
                      val byDebt: BigDecimal = BigDecimal.ZERO) {
    /**
     * This is recomputed on every read, so it reflects later changes to the four var parts.
     */
    val total: BigDecimal
        get() = cash.add(nonCash).add(qr).add(byAdvance).add(byGiftCard).add(byDebt)

    val nonCashAndQr: BigDecimal
        get() = nonCash.add(qr)
}
