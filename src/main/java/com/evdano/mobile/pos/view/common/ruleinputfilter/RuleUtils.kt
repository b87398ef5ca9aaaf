/*
 * Turns typed decimal text with a comma separator into a BigDecimal by stripping whitespace,
 * filling in a missing integer part, trimming leading zeros by the Lead from countLead, and
 * swapping the comma for a dot.
 */
package com.evdano.mobile.pos.view.common.ruleinputfilter

import java.math.BigDecimal

val WHITESPACE_REGEX = "\\s*+".toRegex()

fun parse(input: CharSequence, substitutedLead: Lead): BigDecimal? = WHITESPACE_REGEX
    .replace(input, replacement = "")
    .let {
      when {
        // A lone comma becomes "0,0" and a leading comma gets a zero, so ",5" parses as 0.5.
        it == "," -> "0,0"
        it.startsWith(',') -> "0$it"
        else -> it
      }
    }
    .withLeadingZerosTrimmed(substitutedLead)
    .replace(oldChar = ',', newChar = '.')
    .let {
      try {
        BigDecimal(it)
      } catch (e: NumberFormatException) {
        null
      }
    }

// Counts leading zeros and remembers the index of the last one; whitespace is skipped,
// a comma or any other character ends the scan.
fun CharSequence.countLead(): Lead = foldIndexed(initial = -1 to null as Int?) { index, (digits, lastZeroIndex), char ->
  when (char) {
    '0' -> digits + 1 to index
    ',' -> return Lead(digits.coerceAtLeast(minimumValue = 0), lastZeroIndex)
    else -> when {
      char.isWhitespace() -> digits to lastZeroIndex
      else -> return Lead(digits + 1, lastZeroIndex)
    }
  }
}.let { (digits, lastZeroIndex) -> Lead(digits.coerceAtLeast(minimumValue = 0), lastZeroIndex) }

/**
 * Keeps the text from the last leading zero on, so "007" with lastZeroIndex 1 becomes "07"; a null
 * index keeps it unchanged.
 */
fun String.withLeadingZerosTrimmed(lead: Lead): String = lead
    .lastZeroIndex
    ?.let { lastZeroIndex -> substring(startIndex = lastZeroIndex, endIndex = length) }
    ?: this
