/*
 * Maps each kind of entity to a fixed text code, used both when printing a constant and when
 * parsing one back.
 */
package com.evdano.mobile.poscore.model

enum class EntityType(private val str: String) {
    UNKNOWN("unknown"),
    CASHIER("cashier"),
    PRODUCT("product"),
    VARIANT("variant"),
    SERVICE("service"),
    BUNDLE("bundle"),
    ACCUMULATION_DISCOUNT("accumulationdiscount"),
    ROUNDING_DISCOUNT("roundoffdiscount"),
    BONUS_PROGRAM("bonusprogram"),
    LOYALTY_PROGRAM("loyaltydiscount"),
    PERSONAL_DISCOUNT("personaldiscount"),
    SPECIAL_PRICE_DISCOUNT("specialpricediscount"),
    COUNTERPARTY("counterparty"),
    SHIFT("retailshift"),
    DEMAND("retaildemand"),
    SALES_RETURN("retailsalesreturn"),
    DRAWER_CASH_IN("retaildrawercashin"),
    DRAWER_CASH_OUT("retaildrawercashout"),
    RETAILSTORE("retailStore"),
    ASSORTMENT("assortment"),
    ORDER("order");

    /**
     * Returns the code, so fromString(x.toString()) gives back x for every constant.
     */
    override fun toString(): String = str

    companion object {
        /**
         * Compares codes exactly and case-sensitively, so "retailStore" gives RETAILSTORE while
         * "retailstore" falls back to UNKNOWN, as does any other unmatched text.
         */
        fun fromString(value: String): EntityType {
            EntityType.values().forEach {
                if (it.str == value) return it
            }
            return UNKNOWN
        }
    }
}
