/*
 * Pairs a text prefix with an optional counter value and joins them into one string.
 */
package com.evdano.mobile.api.models

import java.math.BigInteger

data class CounterNumber(val prefix: String, val number: BigInteger?) {

    /**
     * Left-pads the number with zeros to five digits, so prefix "A" with 42 gives "A00042"; a null
     * number leaves only the prefix.
     */
    fun format() = "$prefix${number?.toString()?.padStart(5, '0') ?: ""}"

    companion object {
        private const val DEFAULT_PREFIX = ""
        private const val DEFAULT_NUMBER_STR = "00001"
        val DEFAULT_NUMBER: BigInteger = BigInteger.ONE
        val DEFAULT = CounterNumber(DEFAULT_PREFIX, DEFAULT_NUMBER)
    }

}
