/*
 * Formats a BigDecimal quantity as text with at most three fraction digits, a comma decimal
 * separator and a space grouping separator; a null quantity gives "0". By default the format's own
 * rounding mode applies, and round = false truncates instead.
 */
package com.evdano.mobile.pos.common.formatters

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class QuantityFormatter {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun quantityNumberFormat(number: BigDecimal?, round: Boolean = true): String {
            if (number == null) return "0"
            val format = DecimalFormat.getInstance() as DecimalFormat
            val symbols = DecimalFormatSymbols.getInstance()
            format.maximumFractionDigits = 3
            format.minimumFractionDigits = 0
            if (!round) {
                // FLOOR rounds toward negative infinity, so 1.2349 gives "1,234" rather than
                // "1,235", and -1.2341 gives "-1,235".
                format.roundingMode = RoundingMode.FLOOR
            }
            symbols.decimalSeparator = ','
            symbols.groupingSeparator = ' '
            format.decimalFormatSymbols = symbols
            return format.format(number)
        }
    }
}
