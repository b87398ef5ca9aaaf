/*
 * Limits the digits after the first comma of the resulting text to maxDigits, with whitespace not
 * counted. An edit within the limit passes. Otherwise, when the replaced span reaches the end of
 * the text, the inserted text is cut so that the surplus digits are dropped. The edit, cut or not,
 * is returned as Modified if its fraction then fits the limit or is no longer than the old
 * fraction. Failing that, it is rejected, unless it brings in a comma that the replaced span
 * lacked.
 */
package com.evdano.mobile.pos.view.common.ruleinputfilter

class MaxFractionalDigits(private val maxDigits: Int) : Rule {

    init {
        // A negative limit is refused at construction, so execute can rely on maxDigits being zero
        // or more.
        if (maxDigits < 0) throw IllegalArgumentException("negative number ($maxDigits) of digits after comma")
    }

    override fun execute(input: Rule.Input): Rule.RuleResult {
        if (input.substitutionResult.isBlank()) {
            return Rule.RuleResult.Passed
        }

        // Edits that add a comma the replaced span did not hold pass even when the fraction stays
        // too long.
        val droppedComma = input.sourceSubstring.contains(',') && !input.destSubstring.contains(',')
        val paste = input.dend == input.dest.length

        val destinationFraction = getFractionalPart(input.substitutionResult)
            ?: return Rule.RuleResult.Passed

        val oldDestinationfraction = getFractionalPart(input.dest)

        val destinationFractionalDigitCount = WHITESPACE_REGEX.replace(destinationFraction, "").length
        val oldDestinationFractionalDigitCount = oldDestinationfraction?.let { WHITESPACE_REGEX.replace(it, "") }?.length

        if (destinationFractionalDigitCount <= maxDigits) {
            return Rule.RuleResult.Passed
        } else {
            // For example, with maxDigits 2 and a result of "1,2345", two digits must go.
            val digitsToTrim = destinationFractionalDigitCount - maxDigits
            val source = if (paste) {
                // This is the index of the leftmost digit to drop. It is raised to dstart so that
                // text already before the insertion is never cut.
                val trimIdxWithinSubstitution = findTrimIndexForFracPart(
                    input.substitutionResult,
                    digitsToTrim
                )?.let { maxOf(it, input.dstart) }

                // With maxDigits 2, dest "1,2" and "345" inserted at 3, the cut index is 4, which
                // maps to 1, so only "3" is kept. An unmappable index keeps the whole source.
                val trimIdxWithinSource = trimIdxWithinSubstitution?.let { mapToSource(it, input) }
                trimIdxWithinSource?.let { input.sourceSubstring.subSequence(0, it) } ?: input.sourceSubstring
            } else {
                input.sourceSubstring
            }

            val newFraction = getFractionalPart(
                input.copy(
                    source = source,
                    start = 0,
                    end = source.length
                ).substitutionResult
            )!!
            val newFractionDigitCount = WHITESPACE_REGEX.replace(newFraction, "").length

            // The elvis binds before the comparison. A fraction that was already too long may be
            // edited as long as it gets no longer.
            if (newFractionDigitCount <= maxDigits || newFractionDigitCount <= oldDestinationFractionalDigitCount ?: 0) {
                return Rule.RuleResult.Modified(source)
            }
            return if (droppedComma) Rule.RuleResult.Passed else Rule.RuleResult.Rejected
        }
    }

    private fun getFractionalPart(s: CharSequence): CharSequence? {
        val commaIdx = s.indexOf(',')
        return if (commaIdx == -1) null else s.subSequence(commaIdx + 1, s.length)
    }

    /**
     * Scans from the end, counting digits, and returns the index of the countToTrim-th digit. If
     * the last comma is reached first, it returns the leftmost digit seen, which is null when none
     * was seen. Other characters are skipped.
     */
    private fun findTrimIndexForFracPart(s: CharSequence, countToTrim: Int): Int? {
        if (!s.contains(',')) return null

        var trimmedCount = 0
        var idx: Int? = null

        for (charIdx in s.indices.reversed()) {
            val char = s[charIdx]
            when {
                char.isDigit() -> {
                    trimmedCount++
                    idx = charIdx
                    if (trimmedCount == countToTrim) return idx
                }

                char == ',' -> {
                    return idx
                }
            }
        }
        return idx
    }

    /**
     * Subtracts dstart to get a source index. Zero or an index at or past the source length yields
     * null, since such a cut would keep none or all of the source.
     */
    private fun mapToSource(position: Int, input: Rule.Input): Int? {
        val mappedPosition = position - input.dstart
        return if (mappedPosition <= 0 || mappedPosition >= input.sourceSubstring.length) null else mappedPosition
    }
}
