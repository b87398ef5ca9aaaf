/*
 * Limits how many digits may follow the comma in the text an edit would produce, ignoring
 * whitespace when counting. When there are too many and the edit is at the end of the field, the
 * inserted text is cut so that the excess trailing digits are dropped, and the shortened insertion
 * is returned as Modified. An edit that leaves the fractional part no longer than the current one
 * is also returned as Modified. Otherwise the edit passes only if it brings in the comma itself,
 * and is rejected if not.
 */
package com.evdano.mobile.posui.inputfilters

class MaxFractionalDigits(private val maxDigits: Int) : Rule {
	init {
		require(maxDigits >= 0) { "negative number ($maxDigits) of digits after comma" }
	}

	override fun execute(input: Rule.Input): Rule.RuleResult {
		// if entered text is empty everything is ok
		if (input.substitutionResult.isBlank()) {
			return Rule.RuleResult.Passed
		}

		var filteredSource: CharSequence = input.sourceSubstring
		val hasDelimiter = input.sourceSubstring.contains(',') && !input.destSubstring.contains(',')
		val isModificationAtEnd = input.dend == input.dest.length
		val destFracPart = input.dest.getFractionalPart()
		val substitutionFracPart = input.substitutionResult.getFractionalPart() ?: return Rule.RuleResult.Passed

		val substitutionFracLength = WHITESPACE_REGEX.replace(substitutionFracPart, "").length
		val destFracPartLength = destFracPart?.let { WHITESPACE_REGEX.replace(it, "") }?.length

		if (substitutionFracLength <= maxDigits) {
			return Rule.RuleResult.Passed
		}

		val toTrim = substitutionFracLength - maxDigits

		if (isModificationAtEnd) {
			// Example: maxDigits 3, dest "1,2", insertion "5678" at dstart 3 gives "1,25678";
			// toTrim 2, the scan stops at index 5, which maps to source index 2, so "56" remains.
			val trimIndex = input.substitutionResult.findTrimIndexForFracPart(toTrim)?.let { maxOf(it, input.dstart) }
			val trimAtIndexInSource = trimIndex?.mapToSource(input)
			filteredSource = trimAtIndexInSource?.let { input.sourceSubstring.subSequence(0, it) } ?: input.sourceSubstring
		}

		// Recomputes the result with the shortened insertion; the comma survives because any cut
		// lies after it.
		val filteredFracPart: CharSequence = input.copy(start = 0, end = filteredSource.length, source = filteredSource).substitutionResult.getFractionalPart()!!
		val filteredFracPartLength = WHITESPACE_REGEX.replace(filteredFracPart, "").length

		return when {
			filteredFracPartLength <= maxDigits -> Rule.RuleResult.Modified(filteredSource)
			destFracPartLength != null && destFracPartLength >= filteredFracPartLength -> Rule.RuleResult.Modified(filteredSource)
			hasDelimiter -> Rule.RuleResult.Passed
			else -> Rule.RuleResult.Rejected
		}
	}

	private fun CharSequence.getFractionalPart(): CharSequence? {
		val index = indexOf(',').takeIf { it != -1 } ?: return null
		return subSequence(index + 1, length)
	}

	private fun CharSequence.findTrimIndexForFracPart(countToTrim: Int): Int? {
		if (!contains(',')) return null
		var trimmed = 0
		var trimAtIndex: Int? = null
		for (i in this.indices.reversed()) {
			val symbol = this[i]
			when {
				symbol.isDigit() -> {
					trimAtIndex = i
					++trimmed
				}
				symbol == ',' -> break
				else -> continue
			}

			if (trimmed == countToTrim) {
				break
			}
		}
		return trimAtIndex
	}

	private fun Int.mapToSource(input: Rule.Input): Int? {
		val sourceIndex = this - input.dstart
		// Index 0 would empty the whole insertion, so it also yields null and the source is kept
		// whole.
		if (sourceIndex <= 0 || sourceIndex >= input.sourceSubstring.length) {
			// we aren't going to trim beyond of source
			return null
		}
		return sourceIndex
	}
}
