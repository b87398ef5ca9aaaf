/*
 * Operation kinds with their string names. Helper.fromInt maps codes 1, 2, 4 and 5 to them and
 * throws IllegalArgumentException for any other code, including 3.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

enum class ProductOperationType(val opName: String) {
    BUY("buy"),
    SELL("sell"),
    SELL_RETURN("sellReturn"),
    BUY_RETURN("buyReturn");

    object Helper {
        @JvmStatic
        fun fromInt(num: Int): ProductOperationType {
            return when (num) {
                1 -> SELL
                2 -> SELL_RETURN
                4 -> BUY
                5 -> BUY_RETURN
                else -> throw IllegalArgumentException("wrong operation int")
            }
        }
    }
}
