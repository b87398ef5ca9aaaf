/*
 * Money value kept in two BigDecimal forms, rubles and cents, which fromRubs and fromCents keep
 * consistent (12.5 rubles gives 1250.0 cents). Ordering and every operator extension work on cents
 * and rebuild the result through fromCents, while format renders rubles.
 */
package com.evdano.mobile.domain

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

data class Amount(
        val rubs: BigDecimal,
        val cents: BigDecimal
) : Comparable<Amount> {

    /**
     * Compares cents numerically and ignores scale, unlike the generated equals, which compares
     * both fields with scale.
     */
    override fun compareTo(other: Amount): Int = cents.compareTo(other.cents)

    /**
     * Uses a comma as the decimal separator, a non-breaking space for grouping and exactly two
     * fraction digits. For example, 1234.5 rubles gives "1 234,50" when the default locale groups
     * thousands.
     */
    fun format(): String {
        val symb = DecimalFormatSymbols.getInstance().apply {
            decimalSeparator = ','
            groupingSeparator = '\u00A0'
        }
        val currencyFormat = (NumberFormat.getInstance() as DecimalFormat).apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 2
            decimalFormatSymbols = symb
        }
        return currencyFormat.format(rubs)
    }

    companion object {
        fun fromRubs(value: BigDecimal) = Amount(value, value * BigDecimal.valueOf(100L))
        fun fromCents(value: BigDecimal) = Amount(value.divide(BigDecimal.valueOf(100L)), value)
    }
}

operator fun Amount.plus(other: Amount): Amount = Amount.fromCents(cents + other.cents)

operator fun Amount.minus(other: Amount): Amount = Amount.fromCents(cents - other.cents)

operator fun Amount.times(other: Amount): Amount = Amount.fromCents(cents * other.cents)

operator fun Amount.div(other: Amount): Amount = Amount.fromCents(cents.divide(other.cents))

fun Iterable<Amount>.sum(): Amount = fold(Amount.fromCents(BigDecimal.ZERO)) { acc, amount -> acc + amount }

fun Amount.totalSum(quantity: BigDecimal) = Amount.fromCents(quantity * cents)
