/*
 * Works out discount limits for a Demand and converts a discount between percent and absolute
 * amount. The private calculateMaxDiscountAbsolute is the base limit: the summed amounts of
 * discountable positions, optionally lowered by a posMaxPercentDiscount share of subAmount.
 * calculateMaxDiscountPercent turns that limit into a percent of sumWithoutDiscount. Both convert
 * functions clamp their results against these limits.
 */
@file:JvmName("DiscountsUtils")

package com.evdano.mobile.poscore.common.discounts

import com.evdano.mobile.poscore.model.Operation
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import java.math.RoundingMode.HALF_DOWN
import java.math.RoundingMode.HALF_UP

/**
 * Scale, in digits after the decimal point, kept by the rounding divisions below.
 */
const val DISCOUNT_VALUE_PRECISION = 8


fun Operation.Demand.provideMaxDiscountAbsolute(posMaxPercentDiscount: Int? = null) =
    calculateMaxDiscountAbsolute(posMaxPercentDiscount)

fun Operation.Demand.provideMaxDiscountPercent(posMaxPercentDiscount: Int? = null): BigDecimal {
    return calculateMaxDiscountPercent(posMaxPercentDiscount)
}

/**
 * An empty positions list gives false, and a position with no assortment counts as discountable.
 */
fun Operation.Demand.isAllPositionsHaveDiscountProhibition() =
    positions.isNotEmpty() && positions.all { it.assortment?.isDiscountProhibited == true }

/**
 * compareTo ignores scale, so 5.0 against 5.00 is not a correction.
 */
fun Operation.Demand.isDiscountWasCorrected() =
    discount.compareTo(userDiscount) != 0
            || discountSum.compareTo(userDiscountSum) != 0

fun Operation.Demand.convertPercentToAbsolute(percentDiscount: BigDecimal, posMaxPercentDiscount: Int): BigDecimal {
    val maxPossibleAbsoluteDiscount: BigDecimal = provideMaxDiscountAbsolute(posMaxPercentDiscount)

    val absoluteDiscount: BigDecimal = subAmount().divide(BigDecimal(100), DISCOUNT_VALUE_PRECISION, HALF_DOWN).multiply(percentDiscount)

    // E.g. subAmount 200 at 15 percent gives 2.00000000 × 15 = 30, returned as 20 when the cap is
    // 20.
    return if (absoluteDiscount <= maxPossibleAbsoluteDiscount) absoluteDiscount else maxPossibleAbsoluteDiscount
}

fun Operation.Demand.convertAbsoluteToPercent(absoluteDiscount: BigDecimal, maxPossiblePercentDiscount: BigDecimal, posMaxPercentDiscount: Int): BigDecimal {
    // Holds the maximum discount as a percent, not as an amount.
    val maxAbsolute: BigDecimal = provideMaxDiscountPercent(posMaxPercentDiscount)
    val correctedPercentDiscount = absoluteDiscount.divide(subAmount(), DISCOUNT_VALUE_PRECISION, HALF_DOWN).multiply(BigDecimal(100))

    // Above maxPossiblePercentDiscount, that value is returned, still capped by maxAbsolute.
    if (correctedPercentDiscount <= maxPossiblePercentDiscount) {
        return if (correctedPercentDiscount > maxAbsolute) {
            maxAbsolute
        } else {
            correctedPercentDiscount
        }
    }

    // E.g. 30 off a subAmount of 200 is 15 percent; with maxPossiblePercentDiscount 12 and
    // maxAbsolute 10, the result is 10.
    return if (maxPossiblePercentDiscount > maxAbsolute) maxAbsolute else maxPossiblePercentDiscount
}

private fun Operation.Demand.calculateMaxDiscountAbsolute(posMaxPercentDiscount: Int?): BigDecimal {
    val maxPossibleDiscount = positions
        .filter { it.assortment?.isDiscountProhibited != true }
        .map { it.amount() }
        .fold(ZERO, BigDecimal::add)

    // E.g. subAmount 200 at 10 percent allows 20, which drops to 15 if discountable positions sum
    // to 15. A null percent returns the sum itself.
    return posMaxPercentDiscount?.let {
        var maxDiscountByPos = subAmount().multiply(BigDecimal(it)).divide(BigDecimal(100))
        if (maxPossibleDiscount < maxDiscountByPos) {
            maxDiscountByPos = maxPossibleDiscount
        }
        maxDiscountByPos
    } ?: maxPossibleDiscount
}

private fun Operation.Demand.calculateMaxDiscountPercent(posMaxPercentDiscount: Int?): BigDecimal {
    val maxAbsoluteDiscount = calculateMaxDiscountAbsolute(posMaxPercentDiscount)

    // A zero limit returns ZERO without dividing by sumWithoutDiscount.
    if (maxAbsoluteDiscount.signum() == 0) return ZERO

    return calculateMaxDiscountAbsolute(posMaxPercentDiscount)
        .divide(sumWithoutDiscount(), DISCOUNT_VALUE_PRECISION, HALF_UP).multiply(BigDecimal(100))
}
