/*
 * Sign and zero tests for BigDecimal and RealmBigDecimal are built on compareTo, so scale is
 * ignored: 0.00 counts as zero, unlike with equals.
 */
@file:JvmName("RealmBigDecimalUtils")

package com.evdano.mobile.poscore.common.utils

import com.evdano.mobile.poscore.model.RealmBigDecimal

import java.math.BigDecimal

/**
 * Null counts as zero.
 */
fun RealmBigDecimal?.isNullOrZero(): Boolean = this?.run { isZero() } ?: true

fun RealmBigDecimal.isNotZero(): Boolean = isZero().not()

fun RealmBigDecimal.isZero(): Boolean = value.isZero()

fun BigDecimal.isNotZero(): Boolean = isZero().not()

fun BigDecimal.isZero(): Boolean = compareTo(BigDecimal.ZERO) == 0

fun BigDecimal.isZeroOrNegative(): Boolean = compareTo(BigDecimal.ZERO) <= 0

fun BigDecimal.isNegative(): Boolean = compareTo(BigDecimal.ZERO) < 0

fun BigDecimal.isPositive(): Boolean = compareTo(BigDecimal.ZERO) > 0

/**
 * Negatives and zero both become ZERO, so -5 gives 0 and 7 gives 7.
 */
fun BigDecimal.takeIfPositiveOrZero(): BigDecimal = takeIf { it.isPositive() } ?: BigDecimal.ZERO
