/*
 * Parses loosely formatted number strings into BigDecimal and matches a few literal zero
 * spellings. Every parse goes through createBigDecimalNullable.
 */
package com.evdano.mobile.pos.common.extensions

import java.math.BigDecimal

/**
 * A null receiver gives zero whatever isEmptyZero says. Empty, "," or "." give zero when
 * isEmptyZero is true and null when it is false. Any parse failure gives null.
 */
fun String?.createBigDecimalNullable(isEmptyZero: Boolean = true): BigDecimal? {
    return runCatching {
        val parsed = if (this == null) {
            BigDecimal.ZERO
        } else {
            // Example: "1 234,5" becomes "1234.5". Minus signs are dropped, so "-5" parses as 5.
            val replacedStr = when {
                this.isNotEmpty() && this != "," && this != "." -> replace(",", ".")
                                                                                .replace(Regex(" "), "")
                                                                                .replace(Regex("-"), "")
                isEmptyZero -> "0"
                else -> return@runCatching null
            }
            var removedEndDotStr = replacedStr
            if (replacedStr.endsWith(".")) {
                removedEndDotStr = replacedStr.removeSuffix(".")
            }

            // Keep only the first dot as the decimal separator
            val numberOfDotsInString = removedEndDotStr.filter { it == '.' }
            // Example: "1.2.3" keeps the first dot and strips the rest, giving 1.23.
            if (numberOfDotsInString.length > 1) {
                val beforeFirstPoint = removedEndDotStr.indexOfFirst { it == '.' }
                val substring = removedEndDotStr.substring(beforeFirstPoint + 1, removedEndDotStr.length)
                removedEndDotStr = removedEndDotStr.replaceAfter(".", substring.replace(".", ""))
            }
            BigDecimal(removedEndDotStr)
        }
        parsed
    }.getOrNull()
}

fun String?.createBigDecimal(): BigDecimal {
    return createBigDecimalNullable() ?: BigDecimal.ZERO
}

/**
 * Example: "12,34" becomes 1234.00, and unparseable input gives 0.
 */
fun String?.createBigDecimalX100(): BigDecimal {
    return createBigDecimal().multiply(BigDecimal(100))
}

/**
 * Only these exact spellings count, so "0.0" or " 0" give false.
 */
fun String?.isZero() = when {
    this == null -> false
    this == "0" || this == "0.00" || this == "0,00" -> true
    else -> false
}
