/*
 * Maps payment kinds to plain codes 0 to 4; the labels carry the meaning, e.g. BANK is labelled as
 * on credit.
 */
package com.evdano.mobile.components.kkm.orangebox.types

enum class OrangeBoxPaymentTypes(val value: Int, val text: String) {

    CASH(0, "Наличными"),
    CARD(1, "Безналичными"),
    BANK(2, "В кредит"),
    VOUCHER(3, "Предварительная оплата (аванс)"),
    TARE(4, "Обмен");
}
