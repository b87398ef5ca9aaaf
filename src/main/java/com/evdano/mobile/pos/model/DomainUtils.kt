/*
 * Computes the largest discount an operation may receive, either as an amount or as a percent of
 * its subtotal. Positions whose assortment prohibits discounts are left out, and an optional
 * settings percentage caps the result. The public provide functions delegate to private extension
 * calculators, and the percent figure is derived from the absolute one.
 */
package com.evdano.mobile.pos.model

import com.evdano.mobile.pos.model.domain.OperationDB
import com.evdano.mobile.pos.model.domain.PositionDB
import java.math.BigDecimal

/**
 * Positions without an assortment count as allowing discounts, and an empty position list yields
 * true.
 */
fun OperationDB.isAllPositionsHaveDiscountProhibition(): Boolean =
        positions.all { it.assortment?.isDiscountProhibited ?: false }

fun provideMaxDiscountAbsolute(operation: OperationDB, posMaxPercentDiscount: Int? = null): BigDecimal =
        operation.calculateMaxDiscountAbsolute(posMaxPercentDiscount)

fun provideMaxDiscountPercent(operation: OperationDB, posMaxPercentDiscount: Int? = null): BigDecimal =
        operation.calculateMaxDiscountPercent(posMaxPercentDiscount)

private fun OperationDB.calculateMaxDiscountAbsolute(posMaxPercentDiscount: Int?): BigDecimal
{
    val maxPosDiscountAbsolute = this.positions
            .filter { it.assortment?.isDiscountProhibited != true }
            .map(PositionDB::amount).fold(BigDecimal.ZERO, BigDecimal::add)
    // With a cap, the smaller of the allowed position sum and the cap applied to subAmount wins;
    // for example, allowed 80, subAmount 100 and cap 50 give 50.
    val maxAllowedDiscountAbsolute = posMaxPercentDiscount?.let {
        val maxDiscountFromPercentProvidedBySettings = this.subAmount().multiply(BigDecimal(it)).divide(BigDecimal(100))

        if (maxPosDiscountAbsolute < maxDiscountFromPercentProvidedBySettings)
        {
            maxPosDiscountAbsolute
        } else
        {
            maxDiscountFromPercentProvidedBySettings
        }
    }

    return maxAllowedDiscountAbsolute ?: maxPosDiscountAbsolute
}

private fun OperationDB.calculateMaxDiscountPercent(posMaxPercentDiscount: Int?): BigDecimal
{
    // A zero maximum returns zero without dividing; otherwise the maximum over subAmount is taken
    // at 8 decimals with half-up rounding, then scaled by 100.
    return if (this.calculateMaxDiscountAbsolute(posMaxPercentDiscount).signum() == 0)
    {
        BigDecimal.ZERO
    } else
    {
        calculateMaxDiscountAbsolute(posMaxPercentDiscount)
                .divide(this.subAmount(),
                        8,
                        BigDecimal.ROUND_HALF_UP)
                .multiply(BigDecimal(100))
    }
}
