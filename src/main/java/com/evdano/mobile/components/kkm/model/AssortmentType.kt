/*
 * Each kind of cheque item is paired with a numeric code; the codes are not contiguous, for
 * example 9 follows 4.
 */
package com.evdano.mobile.components.kkm.model

enum class AssortmentType constructor(val value: Int) {
    PRODUCT(1),
    EXCISABLE_GOOD(2),
    WORK(3),
    SERVICE(4),
    PROVIDING_RID(9),
    ADVANCE(10),
    COMPOUND_PAYMENT_ITEM(12),
    ANOTHER_PAYMENT_ITEM(13),
    EXCISE_WITHOUT_MARKING(30),
    EXCISE_WITH_MARKING(31),
    COMMODITY_WITHOUT_MARKING(32),
    COMMODITY_WITH_MARKING(33)
}
