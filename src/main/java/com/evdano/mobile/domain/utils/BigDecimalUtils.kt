/*
 * Sign checks use compareTo, so 0.00 and 0 both count as zero whatever their scale.
 */
package com.evdano.mobile.domain.utils

import java.math.BigDecimal

fun BigDecimal.isNotZero(): Boolean = !isZero()

fun BigDecimal.isZero(): Boolean = compareTo(BigDecimal.ZERO) == 0

fun BigDecimal.isZeroOrNegative(): Boolean = compareTo(BigDecimal.ZERO) <= 0

fun BigDecimal.isNegative(): Boolean = compareTo(BigDecimal.ZERO) < 0

fun BigDecimal.isPositive(): Boolean = compareTo(BigDecimal.ZERO) > 0

/**
 * Returns the value itself when it is positive and BigDecimal.ZERO otherwise, so negatives become
 * zero.
 */
fun BigDecimal.takeIfPositiveOrZero() : BigDecimal{
    val result = if (compareTo(BigDecimal.ZERO) > 0) this else null
    return result ?: BigDecimal.ZERO
}
