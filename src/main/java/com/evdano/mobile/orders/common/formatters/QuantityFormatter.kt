/*
 * Formats quantities with up to three decimals, a comma as decimal separator and a space for
 * grouping.
 */
package com.evdano.mobile.orders.common.formatters

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class QuantityFormatter {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun quantityNumberFormat(number: BigDecimal?, round: Boolean = true): String {
            // A null quantity prints as zero.
            if (number == null) {
                return "0"
            }
            val format = DecimalFormat.getInstance() as DecimalFormat
            val symbols = DecimalFormatSymbols.getInstance()
            format.maximumFractionDigits = 3
            // Trailing zeros are dropped, so 2.500 prints as 2,5.
            format.minimumFractionDigits = 0

            // Default rounding is HALF_EVEN, while FLOOR rounds down. With groups of three,
            // 1234.5678 gives 1 234,568 when rounded and 1 234,567 otherwise.
            if (!round) {
                format.roundingMode = RoundingMode.FLOOR
            }

            symbols.decimalSeparator = ','
            symbols.groupingSeparator = ' '

            format.decimalFormatSymbols = symbols

            return format.format(number)
        }
    }
}
