/*
 * Sums the amounts of all sales return positions; an empty list gives zero.
 */
package com.evdano.mobile.poscore.model.logic

import java.math.BigDecimal

class SalesReturnAmountCalc {
    var positions: List<SalesReturnPositionAmountCalc> = listOf()
    fun getAmount() = positions.fold(BigDecimal(0)) { acc, v -> acc + v.getAmount() }
}
