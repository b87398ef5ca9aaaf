/*
 * Classifies a payment by which channels hold money: none, exactly one, or several. The
 * seven-argument form first adds each prepayment to its matching channel, while byAdvance passes
 * through unchanged.
 */
package com.evdano.mobile.poscore.common.utils

import com.evdano.mobile.poscore.model.SumType

import java.math.BigDecimal

fun sumType(
    cash: BigDecimal,
    noCash: BigDecimal,
    qr: BigDecimal,
    byAdvance: BigDecimal,
    prepaymentCash: BigDecimal,
    prepaymentNoCash: BigDecimal,
    prepaymentQr: BigDecimal
): SumType = sumType(
    cash.add(prepaymentCash),
    noCash.add(prepaymentNoCash),
    qr.add(prepaymentQr),
    byAdvance
)

fun sumType(
    cash: BigDecimal,
    nonCash: BigDecimal,
    qr: BigDecimal,
    byAdvance: BigDecimal
): SumType = listOf(
    cash to SumType.CASH,
    nonCash to SumType.NOCASH,
    qr to SumType.QR,
    byAdvance to SumType.BY_ADVANCE
).let { payments ->
    when {
        // Negatives are rejected first, so "the others sum to zero" below means "the others are
        // all zero".
        payments.any { it.first.isNegative() } -> throw UnsupportedOperationException("Sum can't be negative")
        payments.fold(BigDecimal.valueOf(0)) { acc, it -> acc.add(it.first) }.isZero() -> SumType.ZERO
        // For example, cash 100 with the rest 0 gives CASH. The firstOrNull below repeats this
        // test, so it finds the same match.
        payments.any { pair ->
            payments
                .filter { it.second != pair.second }
                .fold(BigDecimal.valueOf(0)) { acc, next -> acc.add(next.first) }
                .isZero() && pair.first.isPositive()
        } -> payments.firstOrNull {
            val sumEqualToZero = payments
                .filter { payment -> payment.second != it.second }
                .fold(BigDecimal.valueOf(0)) { acc, next -> acc.add(next.first) }.isZero()
            it.first.isPositive() && sumEqualToZero
        }!!.second
        // QR 10 with cash 5 throws, while cash 50 with noCash 50 gives MIXED.
        payments.any { it.second == SumType.QR && it.first.isPositive() } -> throw UnsupportedOperationException("QR sum can only be positive alone")
        else -> SumType.MIXED
    }
}
