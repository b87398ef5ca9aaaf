/*
 * Lists the payment kinds and maps each one to a lowercase tag through toString and to a Russian
 * label. ZERO maps to an empty string in both.
 */
package com.evdano.mobile.components.kkm.model

enum class SumType {
    CASH,
    NOCASH,
    MIXED,
    ZERO;

    override fun toString(): String {
        return when (this) {
            CASH -> "cash"
            NOCASH -> "card"
            MIXED -> "mixed"
            else -> ""
        }
    }

    fun getChequeDataString(): String {
        return when (this) {
            CASH -> "Наличными"
            NOCASH -> "Картой"
            MIXED -> "Смешанный"
            else -> ""
        }
    }
}
