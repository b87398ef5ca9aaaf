/*
 * Turns an MRP string into a BigDecimal amount, picking the format by length alone. A
 * six-character string must be all digits and is read as a plain whole number. A four-character
 * string is read as a base-80 number whose digit values are the character positions in a fixed
 * alphabet. Any other length, or null, is rejected with IllegalArgumentException.
 */
package com.evdano.mobile.pos.usecase.parser

import android.text.TextUtils
import java.math.BigDecimal
import javax.inject.Inject

class DecodeMrpUC @Inject constructor() : IDecodeMrpUC {

    companion object {
        private val BASE = BigDecimal.valueOf(80)
        private const val PLACE_VALUE_CHARACTERS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!\"%&'*+-./_,:;=<>?"
        private const val ENCODED_MRP_STRING_LENGTH: Int = 4
        private const val NUMBER_MRP_STRING_LENGTH: Int = 6
    }

    /**
     * A null string has a null length, matches no branch and throws.
     */
    override fun execute(mrpString: String?): BigDecimal {
        val length = mrpString?.length

        return when(length) {
            // For example, "001250" is parsed to 1250.
            NUMBER_MRP_STRING_LENGTH -> parseToBigDecimal(mrpString!!)
            ENCODED_MRP_STRING_LENGTH -> decodeMrpString(mrpString!!)
            else -> throw IllegalArgumentException("Illegal mrp string length")
        }
    }

    private fun parseToBigDecimal(mrpString: String): BigDecimal {
        if (!TextUtils.isDigitsOnly(mrpString)) {
            throw IllegalArgumentException("Number mrp string must contain only numbers")
        }
        return BigDecimal.valueOf(mrpString.toLong())
    }

    // Interprets the string as a base-80 number, most significant character first
    private fun decodeMrpString(mrpString: String): BigDecimal {
        // For "BAAB", B has value 1 and A has value 0, so the result is 1·80³ + 1 = 512001; the
        // largest four-character value is 80⁴ − 1 = 40959999.
        var result = BigDecimal.ZERO
        var position = 0
        for (char in mrpString) {
            val placeValue = definePlaceValue(char)
            // The exponent 3 − position counts on exactly four characters, which the length check
            // in execute guarantees.
            val currentValue = BASE
                .pow(3 - position)
                .multiply(BigDecimal.valueOf(placeValue.toLong()))
            result = result.add(currentValue)
            position++
        }
        return result
    }

    private fun definePlaceValue(char: Char): Int {
        // The index in the alphabet, 0 to 79, is the digit value; any character outside it throws.
        return PLACE_VALUE_CHARACTERS.indexOf(char).takeIf { it != -1 }
            ?: throw IllegalArgumentException("Invalid character for mrp encoded string")
    }
}
