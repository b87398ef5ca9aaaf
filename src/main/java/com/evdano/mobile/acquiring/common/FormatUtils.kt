/*
 * Text helpers that pad, centre and wrap strings to a fixed width with spaces, and format prices.
 */
package com.evdano.mobile.acquiring.common

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Fits a label and value into maxLength columns. For "Total" and "12.00" at 20, 10 < 20, so the
 * value is padded to 15 and the line is 20 wide. A combined length equal to maxLength or longer
 * moves the value onto its own right-aligned line.
 */
internal fun String.generateMaxLengthSting(string: String, maxLength: Int): String {
    return when {
        length + string.length < maxLength -> {
            "${this}${string.gravityRight(maxLength - this.length)}"
        }
        else -> {
            "$this\n${string.gravityRight(maxLength)}"
        }
    }
}


/**
 * Left-pads with spaces up to maxLength; a longer string comes back unchanged because the range is
 * empty.
 */
internal fun String.gravityRight(maxLength: Int): String {
    var nullSequence = ""
    (1..(maxLength - length)).forEach {
        nullSequence += " "
    }
    return "$nullSequence$this"
}


/**
 * Any odd spare space goes to the right, so "ab" at width 5 gets 1 space on the left and 2 on the
 * right.
 */
internal fun String.centerString(maxLength: Int): String {
    var leftNullSequence = ""
    val leftStep = (maxLength - length) / 2
    if (leftStep < 0) return this
    (1..leftStep).forEach {
        leftNullSequence += " "
    }
    var rightNullSequence = ""
    (1..(maxLength - length - leftStep)).forEach {
        rightNullSequence += " "
    }
    return "$leftNullSequence$this$rightNullSequence"
}

/**
 * Word-wraps at spaces and centres each line. The trailing space after each word counts toward the
 * width. A word too long for any line still gets its own line and is not cut.
 */
internal fun String.formatMaxLength(maxLength: Int): String {
    var result = ""
    if (length <= maxLength) return centerString(maxLength)
    var currentSubString = ""
    split(" ").forEach {
        if ("$currentSubString$it ".length <= maxLength) {
            currentSubString += "$it "
        } else {
            // A word that overflows ends the current line, if any, and starts the next one.
            if (currentSubString.isNotEmpty()) {
                if (result.isNotEmpty()) result+="\n"
                result += currentSubString.centerString(maxLength)
            }
            currentSubString = "$it "
        }
    }
    if (currentSubString.isNotEmpty()) {
        if (result.isNotEmpty()) result += "\n"
        result += currentSubString.centerString(maxLength)
    }
    return result
}

/**
 * Zero prints as "0", not "0.00". Other values get exactly two decimals with a '.' separator, and
 * grouping follows the default locale.
 */
internal fun Float.priceFormat() : String {
    if(this == 0f) return "0"
    val formatter = DecimalFormat.getInstance() as DecimalFormat
    val symbols = DecimalFormatSymbols.getInstance()
    formatter.maximumFractionDigits = 2
    formatter.minimumFractionDigits = 2
    symbols.decimalSeparator = '.'
    formatter.decimalFormatSymbols = symbols
    return formatter.format(this)
}
