/*
 * Rounded cheque: its rounded positions, totals with and without discount, and a ratio.
 */
package com.evdano.mobile.counterparty.domain.rounding

import java.math.BigDecimal

data class RoundedCheque(val positions: List<RoundedPosition>, val sum: BigDecimal,
                         val sumWithoutDiscount: BigDecimal, val ratio: BigDecimal)
