/*
 * Lists cheque types, each carrying a fixed Russian display label in its text property.
 */
package com.evdano.mobile.core_room.entities

enum class RecentChequeTypeRoom(val text: String) {
    INCOME("Приход"),
    INCOME_RETURN("Возврат прихода"),
    OUTCOME("Расход"),
    OUTCOME_RETURN("Возврат расхода"),
    CLOSED("Чек закрыт")
}
