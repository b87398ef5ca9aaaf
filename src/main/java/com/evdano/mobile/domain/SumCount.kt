/*
 * Accumulates a ComplexSum and counts operations; the getters read cash, non-cash and debt parts
 * from the running sum.
 */
package com.evdano.mobile.domain

import java.math.BigDecimal
import java.math.BigDecimal.ZERO

data class SumCount(
        var sum: ComplexSum = ComplexSum(ZERO, ZERO, ZERO, ZERO, ZERO, ZERO),
        var count: Int = 0
) {
    val cash: BigDecimal
        get() = sum.cash
    val nonCash: BigDecimal
        get() = sum.nonCash.add(sum.qr)
    val debt: BigDecimal
        get() = sum.byDebt

    fun addSum(sum: ComplexSum) {
        this.count++
        this.sum += sum
    }

    /**
     * Subtraction still increments count, so count tracks operations performed, not net entries.
     */
    fun subtractSum(sum: ComplexSum) {
        this.count++
        this.sum -= sum
    }

    fun total() = sum.total
}
