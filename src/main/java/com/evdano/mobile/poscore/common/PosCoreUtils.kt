/*
 * Builds the next document number from the last one. parseCounterNumber splits a string into a
 * text prefix and a trailing run of digits. incNumber either adds one or, when yearly wrapping
 * applies and the year has changed, restarts at one. format pads the digits back to five places.
 * isRewriteNecessary compares the earliest local counter with a remote one to decide whether local
 * numbers must be replaced.
 */
package com.evdano.mobile.poscore.common

import com.evdano.mobile.pos.common.getCalendarYear
import java.math.BigInteger
import java.util.Date
import java.util.regex.Pattern

object PosCoreUtils {
    data class CounterNumber(val prefix: String, val number: BigInteger?) {
        /**
         * Pads to at least five digits but never shortens, so prefix "A" with 7 gives "A00007" and
         * with 123456 gives "A123456"; a null number leaves just the prefix.
         */
        fun format() = (prefix + (number?.toString()?.padStart(5, '0') ?: ""))
        companion object {
            val DEFAULT = CounterNumber("", BigInteger.ONE)
        }
    }

    const val DEFAULT_NUMBER_STR = "00001"
    private const val DEFAULT_PREFIX = ""
    private val DEFAULT_NUMBER = BigInteger.ONE
    /**
     * The lazy first group keeps the prefix as short as possible, so "INV-0042" splits into "INV-"
     * and "0042", and every trailing digit goes to the number.
     */
    private val NON_NUMERIC_TO_NUMERIC_PATTERN = Pattern.compile("^(.*?)(\\d+)$")

    fun numberCounter(lastNumber: String, syncYear: Int, currentYear: Int, isNumberingWrapping: Boolean): String {
        return incNumber(parseCounterNumber(lastNumber), syncYear, currentYear, isNumberingWrapping).format()
    }

    fun incNumber(lastNumber: CounterNumber, syncYear: Int, currentYear: Int, isNumberingWrapping: Boolean): CounterNumber {
        val prefix = lastNumber.prefix
        val number = lastNumber.number

        if (prefix.isEmpty() && number == null)
            return CounterNumber(DEFAULT_PREFIX, DEFAULT_NUMBER)

        if (number == null)
            return CounterNumber(prefix, DEFAULT_NUMBER)

        // Example: last number 41, synced in a year before currentYear with wrapping on, restarts
        // at 1; in every other case it becomes 42.
        val newNumber = if (currentYear > syncYear && isNumberingWrapping)
            DEFAULT_NUMBER
        else
            number + BigInteger.ONE

        return CounterNumber(prefix, newNumber)
    }

    fun parseCounterNumber(str: String): CounterNumber {
        val matcher = NON_NUMERIC_TO_NUMERIC_PATTERN.matcher(str)

        if (!matcher.matches())
            return CounterNumber(str, null)

        val prefix = matcher.group(1)!!
        val number = try {
            BigInteger(matcher.group(2)!!)
        } catch (ex: NumberFormatException) {
            null
        }

        return CounterNumber(prefix, number)
    }

    fun CounterNumber?.nullToDefault() =
        this ?: CounterNumber.DEFAULT

    /**
     * Нужно ли перезаписать локальные номера по удалённому счётчику.
     */
    fun isRewriteNecessary(
            earliestLocalCounter: CounterNumber,
            earliestLocalDate: Date,
            remoteCounter: CounterNumber,
            remoteDate: Date,
            isYearWrappingSaleNumbersEnabled: Boolean
    ) = when {
        earliestLocalCounter.number == null && remoteCounter.number == null ->
            false
        earliestLocalCounter.number == null ->
            true
        remoteCounter.number != null
                && isYearWrappingSaleNumbersEnabled
                && remoteDate.getCalendarYear() > earliestLocalDate.getCalendarYear() ->
            true
        remoteCounter.number == null ||
                earliestLocalCounter.number <= remoteCounter.number ||
                remoteCounter.prefix != earliestLocalCounter.prefix ->
            true
        else ->
            false
    }
}
