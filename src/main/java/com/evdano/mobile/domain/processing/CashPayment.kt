/*
 * Pairs a cash payment amount with its change, both as BigDecimal.
 */
package com.evdano.mobile.domain.processing

import java.math.BigDecimal

data class CashPayment(
    val amount: BigDecimal,
    val change: BigDecimal
)
