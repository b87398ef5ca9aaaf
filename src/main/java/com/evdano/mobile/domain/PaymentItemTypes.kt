/*
 * Lists payment item kinds, each carrying an apiValue string identical to its constant name.
 */
package com.evdano.mobile.domain

enum class PaymentItemTypes(val apiValue: String) {
    GOOD("GOOD"),
    EXCISABLE_GOOD("EXCISABLE_GOOD"),
    COMPOUND_PAYMENT_ITEM("COMPOUND_PAYMENT_ITEM"),
    ANOTHER_PAYMENT_ITEM("ANOTHER_PAYMENT_ITEM"),
    SERVICE("SERVICE"),
    WORK("WORK"),
    PROVIDING_RID("PROVIDING_RID")
}
