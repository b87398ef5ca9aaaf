/*
 * Sorts a payment split into one SumType. A negative amount throws, a zero total gives ZERO, and a
 * single positive method gives its own type. Mixes give BY_DEBT when debt is positive and MIXED
 * otherwise, and QR may not appear in any mix.
 */
package com.evdano.mobile.domain.utils

import com.evdano.mobile.domain.SumType
import java.math.BigDecimal
import java.math.BigDecimal.ZERO

fun sumType(
        cash: BigDecimal,
        nonCash: BigDecimal,
        qr: BigDecimal,
        byAdvance: BigDecimal,
        byGiftCard: BigDecimal,
        byDebt: BigDecimal
): SumType {
    val operandsByType = listOf(
            cash to SumType.CASH,
            nonCash to SumType.NOCASH,
            qr to SumType.QR,
            byAdvance to SumType.BY_ADVANCE,
            byGiftCard to SumType.BY_GIFT_CARD,
            byDebt to SumType.BY_DEBT
    )

    operandsByType.forEach { (operand) ->
        if (operand.isNegative()) {
            throw UnsupportedOperationException("Sum can't be negative")
        }
    }

    val sum = operandsByType.fold(ZERO) { acc, (operand, _) -> acc + operand }

    if (sum.isZero()) {
        return SumType.ZERO
    }

    // Sums every other method for each method. For example, cash 100 with all others at 0 returns
    // CASH.
    operandsByType.forEach { (operand, type) ->
        val otherSum = operandsByType.filterNot { (_, itemType) -> itemType == type }.fold(ZERO) { acc, (operand) -> acc + operand }
        if (operand.isPositive() && otherSum.isZero()) {
            return type
        }
    }

    // This line is reached only when two or more amounts are positive, so a positive QR here means
    // QR was mixed with another method.
    val qrType = operandsByType.find { (_, type) -> type == SumType.QR }!!
    if (qrType.first.isPositive()) {
        throw UnsupportedOperationException("QR sum can only be positive alone")
    }

    return when {
        byDebt.isPositive() -> SumType.BY_DEBT
        else -> SumType.MIXED
    }
}
