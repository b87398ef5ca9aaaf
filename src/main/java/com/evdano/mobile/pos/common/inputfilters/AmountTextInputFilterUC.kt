/*
 * Checks and normalizes typed amount text, returning the text to accept or null to reject it. The
 * input is rejected for any character other than a digit, ',' or '.', for a leading "00", for more
 * than one delimiter, for too many fraction digits, or for a value above maxAmount.
 */
package com.evdano.mobile.pos.common.inputfilters

import com.evdano.mobile.pos.common.createBigDecimalNullable
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Used as the default maximum amount by the filter interface.
 */
const val MAX_MONEY_VALUE = 100_000_000_000.toDouble()
class AmountTextInputFilterUC @Inject constructor() : IAmountTextInputFilterUC {

    private companion object {
        val VALID_CHARACTERS = listOf(',', '.')
    }
    override fun execute(input: String, maxAmount: Double, afterDelimiter: Int): String? {
        input.forEach { c ->
            if (c.isDigit() || c in VALID_CHARACTERS) {
                // ok
            } else {
                return null
            }
        }
        if (input.startsWith("00")) return null
        // Both '.' and ',' become ','. With afterDelimiter 0 the commas are then dropped, so
        // "12,5" returns as "125".
        val delimitersNormalized = input.replace(oldChar = '.', newChar = ',')
        val afterDelimiterNormalized = if (afterDelimiter != 0) {
            delimitersNormalized
        } else {
            delimitersNormalized.filter { c -> c != ',' }
        }
        val countPoints = afterDelimiterNormalized.count { c -> c == ',' }
        if (countPoints > 1) {
            return null
        }
        // With afterDelimiter 2, "1.234" becomes "1,234", and its fraction "234" has three digits,
        // so the input is rejected.
        if (afterDelimiter > 0 && afterDelimiterNormalized.contains(',')) {
            val partAfterDelimiter = afterDelimiterNormalized.split(',')[1]
            if (partAfterDelimiter.length > afterDelimiter) {
                return null
            }
        }
        val v = afterDelimiterNormalized.createBigDecimalNullable()
        // When the conversion yields null, the maximum check is skipped and the text is still
        // returned.
        if (v != null && v > maxAmount.toBigDecimal()) {
            return null
        }
        return afterDelimiterNormalized
    }
}
