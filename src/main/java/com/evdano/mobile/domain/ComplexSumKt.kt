/*
 * Adds part-by-part arithmetic to ComplexSum so split amounts can be combined with + and -. Both
 * operators build a new instance and leave their operands unchanged.
 */
package com.evdano.mobile.domain

operator fun ComplexSum.plus(other: ComplexSum): ComplexSum {
    return ComplexSum(
            cash = cash.add(other.cash),
            nonCash = nonCash.add(other.nonCash),
            qr = qr.add(other.qr),
            byAdvance = byAdvance.add(other.byAdvance),
            byGiftCard = byGiftCard.add(other.byGiftCard),
            byDebt = byDebt.add(other.byDebt)
    )
}

/**
 * Parts can go negative: cash 5 minus cash 8 gives -3, with no clamping.
 */
operator fun ComplexSum.minus(other: ComplexSum): ComplexSum {
    return ComplexSum(
            cash = cash.subtract(other.cash),
            nonCash = nonCash.subtract(other.nonCash),
            qr = qr.subtract(other.qr),
            byAdvance = byAdvance.subtract(other.byAdvance),
            byGiftCard = byGiftCard.subtract(other.byGiftCard),
            byDebt = byDebt.subtract(other.byDebt)
    )
}
