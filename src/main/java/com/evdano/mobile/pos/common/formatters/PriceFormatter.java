/*
 * Formats an amount held in hundredths as text with exactly two fraction digits and a comma as the
 * decimal separator. Digit groups are split by an ordinary space or, in the second method, by a
 * non-breaking space. A null amount gives "0,00". The BigInteger overload converts the value and
 * then reuses the ordinary-space path.
 */
package com.evdano.mobile.pos.common.formatters;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

@SuppressWarnings("SuspiciousNameCombination")
public class PriceFormatter {

    public static String priceFormat(BigDecimal price) {
        if (price == null) {
            return "0,00";
        }

        DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance();
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance();
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMinimumFractionDigits(2);

        char decimalDelimiter = ",".toCharArray()[0];
        char groupDelimiter = " ".toCharArray()[0];
        decimalFormatSymbols.setDecimalSeparator(decimalDelimiter);
        decimalFormatSymbols.setGroupingSeparator(groupDelimiter);

        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        // Example: 123456 becomes 1234.56 and, with the default locale's grouping, "1 234,56".
        // Dividing by 100 always gives an exact result, so divide needs no rounding mode here.
        price = price.divide(new BigDecimal(100));
        return decimalFormat.format(price);
    }

    public static String priceFormatNonBreakingSpace(BigDecimal price) {
        if (price == null) {
            return "0,00";
        }

        DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance();
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance();
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMinimumFractionDigits(2);

        char decimalDelimiter = ",".toCharArray()[0];
        // A non-breaking space keeps the digit groups of one number together when the text wraps.
        char groupDelimiter = '\u00A0'; // non breaking space
        decimalFormatSymbols.setDecimalSeparator(decimalDelimiter);
        decimalFormatSymbols.setGroupingSeparator(groupDelimiter);

        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        price = price.divide(new BigDecimal(100));
        return decimalFormat.format(price);
    }

    public static String priceFormat(BigInteger price) {
        // The conversion is exact, so a BigInteger amount is also read as hundredths.
        return priceFormat(new BigDecimal(price));
    }
}
