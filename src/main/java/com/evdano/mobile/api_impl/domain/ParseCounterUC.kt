/*
 * Splits a string into a prefix and its trailing digit run. A string without trailing digits
 * becomes the prefix in full, with no counter.
 */
package com.evdano.mobile.api_impl.domain

import com.evdano.mobile.api.IParseCounterUC
import com.evdano.mobile.api.models.CounterNumber
import java.math.BigInteger
import java.util.regex.Pattern
import javax.inject.Inject

class ParseCounterUC @Inject constructor() : IParseCounterUC {

    override fun execute(str: String): CounterNumber {
        val matcher = NON_NUMERIC_TO_NUMERIC_PATTERN.matcher(str)
        if (!matcher.matches())
            return CounterNumber(str, null)

        val prefix = matcher.group(1)

        val counter = try {
            BigInteger(matcher.group(2))
        } catch (e: NumberFormatException) {
            null
        }

        return CounterNumber(prefix, counter)
    }

    companion object {
        /**
         * The lazy prefix grabs as little as it can, so \d+ takes every trailing digit: 'INV-0042'
         * gives prefix 'INV-' and counter 42.
         */
        private val NON_NUMERIC_TO_NUMERIC_PATTERN = Pattern.compile("^(.*?)(\\d+)$")
    }
}
