/*
 * Converts amounts kept in hundredths into two-decimal strings with a comma separator, and parses
 * typed number strings back into BigDecimal. The formatters divide by 100, while
 * priceFormatToBigDecimal and createBigDecimalX100 multiply by 100. createBigDecimalNullable is
 * the base parser, and createBigDecimal and createBigDecimalX100 build on it in that order.
 */
package com.evdano.mobile.pos.common

import java.math.BigDecimal
import java.math.BigInteger
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * A null BigInteger becomes a null BigDecimal, so it also formats as "0,00".
 */
fun BigInteger?.priceFormat(): String = (this?.toBigDecimal()).priceFormat()

fun BigDecimal?.priceFormat(): String = when {
    this == null -> "0,00"
    else -> {
        val symbols = DecimalFormatSymbols.getInstance()
        symbols.decimalSeparator = ','
        symbols.groupingSeparator = ' '
        // The default-locale instance supplies the grouping pattern, and the overridden symbols
        // replace only the separators.
        val priceFormatter = DecimalFormat.getInstance() as DecimalFormat
        priceFormatter.maximumFractionDigits = 2
        priceFormatter.minimumFractionDigits = 2
        priceFormatter.decimalFormatSymbols = symbols
        // Dividing by 100 is exact, so 123456 becomes 1234.56 and formats as "1 234,56"; 5 becomes
        // "0,05".
        priceFormatter.format(this.divide(BigDecimal(100)))
    }
}

fun BigDecimal?.priceFormatNonBreakingSpace(): String = when {
    this == null -> "0,00"
    else -> {
        // A non-breaking space keeps a grouped amount from wrapping across lines in text views.
        val nonBreakingSymbol = '\u00A0'
        val symbols = DecimalFormatSymbols.getInstance()
        symbols.decimalSeparator = ','
        symbols.groupingSeparator = nonBreakingSymbol
        val priceFormatter = DecimalFormat.getInstance() as DecimalFormat
        priceFormatter.maximumFractionDigits = 2
        priceFormatter.minimumFractionDigits = 2
        priceFormatter.decimalFormatSymbols = symbols
        priceFormatter.format(this.divide(BigDecimal(100)))
    }
}

@Deprecated("Использовать в крайнем случае")
fun String.priceFormatToBigDecimal(): BigDecimal = this.replace(" ", "").replace(",", ".").toBigDecimal().multiply(BigDecimal(100))

/**
 * A null receiver returns ZERO whatever isEmptyZero is, and any parse failure is caught and
 * returns null.
 */
fun String?.createBigDecimalNullable(isEmptyZero: Boolean = true): BigDecimal? {
    return try {
        var forMatterStr: String? = when {
            this == null -> return BigDecimal.ZERO
            // Commas become dots, and spaces and every minus sign are removed, so the result is
            // never negative.
            this.isNotEmpty() && this != "," && this != "." -> this.replace(",", ".").replace(" ".toRegex(), "").replace("-".toRegex(), "")
            // Empty, "," or "." alone give zero only when isEmptyZero is set; otherwise they give
            // null.
            isEmptyZero -> "0"
            else -> return null
        }
        if (forMatterStr?.endsWith(".") == true){
            forMatterStr = forMatterStr.removeSuffix(".")
        }
        // Keep only the first decimal point, dropping any later ones
        if (forMatterStr?.filter { it == '.' }?.length ?: 0 > 1) {
            val firstDotIndex = forMatterStr?.indexOfFirst { it == '.' } ?: -1
            // "1.2.3" has its first dot at index 1, so the tail "2.3" loses its dots and the
            // string becomes "1.23".
            with(forMatterStr?.substring(firstDotIndex + 1, forMatterStr?.length ?: 0)) {
                forMatterStr = forMatterStr?.replaceAfter(".", this?.replace(".", "")
                        ?: "")
            }

        }
        // Letters or other leftovers make this throw, and the catch below turns that into null.
        BigDecimal(forMatterStr)
    } catch (e: Throwable) {
        null
    }
}

/**
 * Unparseable text such as "abc" yields ZERO here instead of null.
 */
fun String?.createBigDecimal(): BigDecimal = createBigDecimalNullable() ?: BigDecimal.ZERO

/**
 * "12,5" parses to 12.5 and becomes 1250.0.
 */
fun String?.createBigDecimalX100(): BigDecimal = createBigDecimal().multiply(BigDecimal(100))

/**
 * Only these three exact strings count as zero, so "0.0" or "00" return false.
 */
fun String?.isZero(): Boolean = when {
    this == null -> false
    this == "0" -> true
    this == "0.00" -> true
    this == "0,00" -> true
    else -> false
}
