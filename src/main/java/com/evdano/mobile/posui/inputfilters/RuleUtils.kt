/*
 * Parses comma-decimal amounts into BigDecimal. countLead scans raw text for leading zeros, and
 * parse uses the resulting index to cut them off before converting.
 */
package com.evdano.mobile.posui.inputfilters

import java.math.BigDecimal
import kotlin.ranges.coerceAtLeast

val WHITESPACE_REGEX = "\\s*+".toRegex()

fun parse(input: CharSequence, substitutedLead: Lead): BigDecimal? {
    var output = WHITESPACE_REGEX.replace(input, "")

    output = when {
        // A lone comma becomes zero and a leading comma gains a zero, so ",5" parses as 0.5.
        output == "," -> "0,0"
        output.startsWith(',') -> "0$output"
        else -> output
    }

    return try {
        BigDecimal(output.withLeadingZerosTrimmed(substitutedLead).replace(',', '.'))
    } catch (e: NumberFormatException) {
        null
    }

}

fun CharSequence.countLead(): Lead {
    var leadLength = 0
    var lastZeroIndex: Int? = null

    for (index in this.indices) {
        val char = this[index]

        // For "00,5" two zeros are counted and the comma drops one so a zero stays before it,
        // giving Lead(1, 1); trimming from index 1 then yields "0,5".
        when {
            char == ',' -> {
                leadLength--
                return Lead(leadLength.coerceAtLeast(0), lastZeroIndex)
            }
            char == '0' -> {
                leadLength++
                lastZeroIndex = index
            }
            char.isWhitespace() -> {
            }
            else -> {
                return Lead(leadLength, lastZeroIndex)
            }
        }

    }

    leadLength--

    return Lead(leadLength.coerceAtLeast(0), lastZeroIndex)
}

fun String.withLeadingZerosTrimmed(lead: Lead): String = lead.lastZeroIndex?.let { substring(it) } ?: this
