/*
 * Works out discount limits for a demand and converts a discount between percent and absolute
 * form, capping each result at those limits. The absolute limit is the sum of positions not marked
 * discount-prohibited, further capped by the POS percent of subAmount when one is given. The
 * percent limit is that sum divided by sumWithoutDiscount.
 */
@file:JvmName("DiscountsUtils")

package com.evdano.mobile.domain.utils

import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Position
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Scale used for the intermediate divisions in the conversions.
 */
const val DISCOUNT_VALUE_PRECISION = 8

fun provideMaxDiscountAbsolute(
        operation: Operation.Demand,
        posMaxPercentDiscount: Int? = null
): BigDecimal = calculateMaxDiscountAbsolute(operation, posMaxPercentDiscount)

fun provideMaxDiscountPercent(
        operation: Operation.Demand,
        posMaxPercentDiscount: Int? = null
): BigDecimal = calculateMaxDiscountPercent(operation, posMaxPercentDiscount)

fun Operation.Demand.convertPercentToAbsolute(
        percentDiscount: BigDecimal,
        posMaxPercentDiscount: Int
): BigDecimal {
    val maxDiscount = provideMaxDiscountAbsolute(this, posMaxPercentDiscount)
    // The division by 100 comes first, fixing 8 decimal places. For example, subAmount 250 at 10
    // percent gives 2.50000000 * 10 = 25, before the cap applies.
    val absoluteDiscount = subAmount()
            .divide(BigDecimal(100), DISCOUNT_VALUE_PRECISION, RoundingMode.HALF_DOWN).multiply(percentDiscount)
    return if (absoluteDiscount > maxDiscount) maxDiscount else absoluteDiscount
}

fun Operation.Demand.convertAbsoluteToPercent(
        absoluteDiscount: BigDecimal,
        maxPossiblePercentDiscount: BigDecimal,
        posMaxPercentDiscount: Int
): BigDecimal {
    val maxDiscountPercent = provideMaxDiscountPercent(this, posMaxPercentDiscount)
    // A zero subAmount makes divide throw ArithmeticException. The caller's limit is checked
    // before the POS limit, which caps both.
    val percentDiscount = absoluteDiscount.divide(subAmount(), DISCOUNT_VALUE_PRECISION, RoundingMode.HALF_DOWN) * BigDecimal(100)
    return when {
        percentDiscount > maxPossiblePercentDiscount -> maxPossiblePercentDiscount.min(maxDiscountPercent)
        percentDiscount > maxDiscountPercent -> maxDiscountPercent
        else -> percentDiscount
    }
}

/**
 * Empty positions give false, and a null productShort counts as allowing a discount.
 */
fun Operation.Demand.isAllPositionsHaveDiscountProhibition(): Boolean =
        positions.isNotEmpty() && positions.all { it.productShort?.isDiscountProhibited ?: false }

/**
 * compareTo ignores scale, so 10 and 10.00 do not count as a correction.
 */
fun Operation.Demand.isDiscountWasCorrected(): Boolean =
        discount.compareTo(userDiscount) != 0 || discountSum.compareTo(userDiscountSum) != 0

// Sum of positions that allow a discount, limited by the POS maximum percent if one is set
private fun calculateMaxDiscountAbsolute(operation: Operation.Demand, posMaxPercentDiscount: Int?): BigDecimal {
    val maxDiscount = operation.positions
            .filterNot { it.productShort?.isDiscountProhibited ?: false }
            .map(Position::amount)
            .fold(BigDecimal.ZERO, BigDecimal::add)

    return if (posMaxPercentDiscount != null) {
        // Dividing by 100 always terminates, so the unscaled divide is exact. For example,
        // subAmount 300 at 10 percent gives 30, which is then compared with the eligible sum.
        operation.subAmount().multiply(BigDecimal(posMaxPercentDiscount)).divide(BigDecimal(100)).min(maxDiscount)
    } else maxDiscount
}

private fun calculateMaxDiscountPercent(operation: Operation.Demand, posMaxPercentDiscount: Int?) =
        when (calculateMaxDiscountAbsolute(operation, posMaxPercentDiscount).signum()) {
            0 -> BigDecimal.ZERO
            else -> calculateMaxDiscountAbsolute(operation, posMaxPercentDiscount)
                    .divide(operation.sumWithoutDiscount(), DISCOUNT_VALUE_PRECISION, RoundingMode.HALF_UP) * BigDecimal(100)
        }
