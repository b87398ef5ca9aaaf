/*
 * Maps terminal result codes to fixed entries with user-facing messages; lookup by numeric id
 * falls back to UNKNOWN.
 */
package com.evdano.mobile.acquiring.model

enum class GaltatraResponse(val id: Int, val responsMessage: String) {

    INDETERMINATE(0, "Неопределенный статус. Транзакция не выполнена."),
    OK(1, ""),
    DENIED(16, "Отказано. Транзакция проведена, но ее одобрение не получено."),
    CONNECTION_ERROR(34, "Нет соединения"),
    OPERATION_INTERRUPTED(53, "Операция прервана"),
    UNKNOWN(-1, "");

    companion object {
        /**
         * Scans every entry and returns the first whose id matches, so any unlisted id such as 2
         * yields UNKNOWN. This Int overload coexists with the enum's built-in valueOf(String).
         */
        fun valueOf(id: Int) = values().firstOrNull { it.id == id } ?: UNKNOWN
    }
}
