/*
 * Lists the kinds of payment item, each paired with a string value equal to its own name.
 */
package com.evdano.mobile.poscore.model

enum class PaymentItemTypes(val apiValue: String) {
    GOOD("GOOD"),
    EXCISABLE_GOOD("EXCISABLE_GOOD"),
    COMPOUND_PAYMENT_ITEM("COMPOUND_PAYMENT_ITEM"),
    ANOTHER_PAYMENT_ITEM("ANOTHER_PAYMENT_ITEM"),
    SERVICE("SERVICE"),
    WORK("WORK"),
    PROVIDING_RID("PROVIDING_RID"),
}
