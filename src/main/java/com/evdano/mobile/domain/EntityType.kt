/*
 * Maps each kind of entity to the string the API uses for it. toString returns that string, and
 * fromString turns a string back into a constant, falling back to UNKNOWN.
 */
package com.evdano.mobile.domain

enum class EntityType(val apiValue: String) {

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
    ORDER("order"),
    ADVANCE("advancepayment"),
    ADVANCE_RETURN("advancepaymentreturn"),
    DEBT_REPAYMENT("debtrepayment");

    override fun toString() = apiValue

    companion object {

        /**
         * The match is exact and case-sensitive, so "Product" or "retailstore" gives UNKNOWN.
         */
        fun fromString(value: String) = entries.find { it.apiValue == value } ?: UNKNOWN

    }
}
