/*
 * Gives Russian messages for shift errors 1 to 3: already open, already closed, open over 24
 * hours.
 */
package com.evdano.mobile.components.kkm.orangebox.types

enum class OrangeBoxExtStatusErrType(val value: Int, val text: String) {
    DAY_OPENED_CODE(1, "Смена уже открыта"),
    DAY_CLOSED_CODE(2, "Смена уже закрыта"),
    DAY_OPENED_24_CODE(3, "Смена открыта более 24 часов")
}
