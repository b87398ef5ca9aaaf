/*
 * Maps stored integer codes to action kinds and back. The codes do not follow declaration order,
 * so lookups must go by code value, never by ordinal.
 */
package com.evdano.mobile.poscore.local.action

enum class ActionType(private val type: Int) {
    ACTION_OPEN_SHIFT(0),
    ACTION_CREATE_PRODUCT(2),
    ACTION_CREATE_COUNTERPARTY(3),
    ACTION_CLOSE_SHIFT(4),
    ACTION_DRAWER_CASH_IN(5),
    ACTION_DRAWER_CASH_OUT(6),
    ACTION_CREATE_SALES_RETURN(7),
    ACTION_ADVANCE_REFUND_OPERATION(10),
    ACTION_UPDATE_PRODUCT(8),
    ACTION_DEMAND_OPERATION(1),
    ACTION_ADVANCE_OPERATION(9),
    ACTION_DEFAULT(99);

    fun toInt() = type

    companion object {
        /**
         * Scans every constant in turn, so an unknown code such as 42 returns ACTION_DEFAULT
         * instead of throwing.
         */
        @JvmStatic fun fromInt(value: Int): ActionType {
            values().forEach {
                if (it.toInt() == value) return it
            }

            return ACTION_DEFAULT
        }
    }
}
