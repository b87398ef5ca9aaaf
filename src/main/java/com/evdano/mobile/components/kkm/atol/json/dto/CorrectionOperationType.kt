/*
 * Maps correction operations to their operation names, and picks one from an integer code.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

enum class CorrectionOperationType(val opname: String) {
    SELL("sellCorrection"),
    BUY("buyCorrection");

    object Helper {
        @JvmStatic
        fun fromInt(num: Int): CorrectionOperationType {
            // Maps 7 to SELL and 9 to BUY; any other number, for example 8, throws
            // IllegalArgumentException.
            return when (num) {
                7 -> SELL
                9 -> BUY
                else -> throw IllegalArgumentException("wrong operation int")
            }
        }

    }
}
