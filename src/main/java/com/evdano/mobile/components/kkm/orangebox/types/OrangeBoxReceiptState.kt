/*
 * Gives a receipt's stages in order: opened 0, payment 1, closed 2.
 */
package com.evdano.mobile.components.kkm.orangebox.types

enum class OrangeBoxReceiptState(val value: Int, val text: String) {

    OPENED(0, "Открыт"),
    TOTAL(1, "Оплата"),
    CLOSED(2, "Закрыт");
}
