/*
 * Accumulates payment sums for a shift report. Each add or subtract bumps count and adjusts the
 * cash, non-cash, QR and advance parts of one Sum, and the getters format the results with
 * PriceFormatter.
 */
package com.evdano.mobile.pos.view.shift

import com.evdano.mobile.pos.common.formatters.PriceFormatter
import com.evdano.mobile.poscore.model.Sum

class SumCount {
    var count = 0

    var sum: Sum = Sum()

    fun addSum(sum: Sum) {
        count++
        this.sum.cash.setValue(this.sum.cash.getValue().add(sum.cash.getValue()))
        this.sum.nonCash.setValue(this.sum.nonCash.getValue().add(sum.nonCash.getValue()))
        this.sum.qr.setValue(this.sum.qr.getValue().add(sum.qr.getValue()))
        this.sum.byAdvance.setValue(this.sum.byAdvance.getValue().add(sum.byAdvance.getValue()))
    }

    /**
     * This also increments count, so adding and then subtracting the same Sum leaves the amounts
     * unchanged but count at 2.
     */
    fun subtractSum(sum: Sum) {
        count++
        this.sum.cash.setValue(this.sum.cash.getValue().subtract(sum.cash.getValue()))
        this.sum.nonCash.setValue(this.sum.nonCash.getValue().subtract(sum.nonCash.getValue()))
        this.sum.qr.setValue(this.sum.qr.getValue().subtract(sum.qr.getValue()))
        this.sum.byAdvance.setValue(this.sum.byAdvance.getValue().subtract(sum.byAdvance.getValue()))
    }

    fun total(): String = PriceFormatter.priceFormat(sum.total())

    fun getCash(): String = PriceFormatter.priceFormat(sum.cash.getValue())
    /**
     * The non-cash figure includes QR payments, while getCash reports cash alone.
     */
    fun getNonCash(): String = PriceFormatter.priceFormat(sum.nonCash.getValue().add(sum.qr.getValue()))
}
