/*
 * Enumerates constants whose toString returns the string given to the constructor instead of the
 * constant name, so CARDNUMBER prints as "cardNumber" and NAME as "name".
 */
package com.evdano.mobile.pos.view.creation

enum class FieldType(
    private val str: String
) {
    NAME("name"),
    COST("cost"),
    QUANTITY("quantity"),
    BARCODE("barcode"),
    ADD_IMAGE("add_image"),
    DELETE_IMAGE("delete_image"),
    CHANGE_IMAGE("change_image"),
    SEARCH_BY_BARCODE("search_by_barcode"),
    SCAN("scan"),
    PHONE("phone"),
    EMAIL("email"),
    CARDNUMBER("cardNumber");

    override fun toString(): String {
        return str
    }
}
