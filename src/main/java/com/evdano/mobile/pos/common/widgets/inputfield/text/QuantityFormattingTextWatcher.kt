/*
 * Formats a quantity as the user types and passes each result to the listener. afterTextChanged
 * calls the Editable helpers in order: strip spaces, and also separators when fractions are off;
 * pad the fraction with forced zeros; split the integer part into groups of three with spaces.
 * Each helper works on indices left by the one before. Text rejected by createBigDecimalNullable
 * skips padding and grouping.
 */
package com.evdano.mobile.pos.common.widgets.inputfield.text

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import com.evdano.mobile.pos.common.extensions.createBigDecimalNullable

class QuantityFormattingTextWatcher(
    internal val allowFractionalPart: Boolean,
    private val forcedZerosCount: Int,
    internal val listener: (String) -> Unit
) : TextWatcher {

    private val nestingLevel = UsableCounter()

    init {
        // Rejects a negative count, or any forced zeros when fractions are off; && binds tighter
        // than ||.
        if (forcedZerosCount < 0 || forcedZerosCount > 0 && !allowFractionalPart) {
            throw IllegalArgumentException("forcedZerosCount is $forcedZerosCount, but allowFractionalPart is $allowFractionalPart")
        }
    }

    override fun afterTextChanged(s: Editable?) {
        nestingLevel.use { nesting ->
            // Edits made below re-trigger this callback; nested calls are ignored
            if (nesting > 1) return@use {}
            if (s.isNullOrBlank())
                return@use { listener("") }
            val lastCommaIdx: Int? = s
                .deleteSpacesAndCommas(!allowFractionalPart)
                .takeIf { it != -1 }
            val str = s.toString()
            if (str.createBigDecimalNullable() == null)
                return@use { listener(str) }
            // Example: forcedZerosCount 2 and text 12 give 12,00 with the comma at 2, so commaIdx
            // is 1, the last integer digit; with no comma it is the last character.
            val commaIdx: Int = s
                .addForcedZeros(lastCommaIdx)
                .let { (it ?: s.length) - 1 }
            s.separateGroups(commaIdx)
            return@use { listener(s.toString()) }
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // do nothing
    }

    /** @return index of the last comma or dot, or -1 */
    internal fun Editable.deleteSpacesAndCommas(doDeleteCommas: Boolean): Int {

        var lastKnownCommaIdx = -1
        var i = 0
        // i advances only when nothing is deleted, because a deletion shifts the next character
        // into position i; the returned index therefore refers to the cleaned text.
        while (i < length) {
            val chr = this[i]
            if (chr.isWhitespace() || doDeleteCommas && (chr == ',' || chr == '.')) {
                delete(i, i + 1)
            } else {
                if (!doDeleteCommas && (chr == ',' || chr == '.')) lastKnownCommaIdx = i
                i++
            }
        }
        return lastKnownCommaIdx
    }

    /** @return comma index */
    internal fun Editable.addForcedZeros(commaIndex: Int?): Int? {
        if (!allowFractionalPart || forcedZerosCount == 0) return commaIndex
        // n is the number of missing zeros: forcedZerosCount minus the digits after the comma, or
        // the full count with no comma; forced 2 and 12,5 give 1.
        val n: Int = forcedZerosCount - (commaIndex
            ?.minus(length - 1)
            ?.unaryMinus() ?: 0)

        if (n <= 0) return commaIndex
        val selectionStart = Selection.getSelectionStart(this)
        val selectionEnd = Selection.getSelectionEnd(this)
        // A collapsed cursor at or after the comma means decimals are being typed, so padding is
        // skipped.
        if (commaIndex != null
            && selectionStart == selectionEnd
            && (commaIndex <= selectionStart && selectionStart <= length)
        ) return commaIndex

        val comma: Int = commaIndex ?: (append(',').length - 1)
        for (i in 0 until n) {
            append('0')
        }
        if (selectionStart != Selection.getSelectionStart(this)
            || selectionEnd != Selection.getSelectionEnd(this)
        ) {
            Selection.setSelection(
                this,
                selectionStart,
                selectionEnd
            )
        }
        return comma

    }

    internal fun Editable.separateGroups(commaIndex: Int) {
        var digit: Int = 0
        // Counts digits from the right and inserts a space before every third one; inserting at i
        // leaves lower indices unchanged, and stopping at 1 avoids a leading space. Example:
        // 1234567 becomes 1 234 567.
        for (i in commaIndex downTo 1) {
            if (++digit == 3) {
                insert(i, " ")
                digit = 0
            }
        }
    }
}
