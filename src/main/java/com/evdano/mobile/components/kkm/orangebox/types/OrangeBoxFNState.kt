/*
 * Lists FN states by code and Russian label; codes 0, 1, 3, 7 and 15 each add one low bit, and 255
 * means none installed.
 */
package com.evdano.mobile.components.kkm.orangebox.types

enum class OrangeBoxFNState(val value: Int, val text: String) {

    CONFIGURATION(0, "Настройка"),
    READY_TO_FISCALIZATION(1, "Готов к фискализации"),
    FISCAL_MODE(3, "Фискальный режим"),
    FISCAL_CLOSED(7, "Фискальный режим закрыт, идёт передача ОФД"),
    FN_ARCHIVE_READ(15, "Чтение данных из архива ФН"),
    FN_NOT_INSTALLED(255, "ФН не установлен");

    companion object {

        @JvmStatic
        fun from(fnStateValue: Int): OrangeBoxFNState {

            // Scans the constants in order; an unknown code such as 2 falls back to CONFIGURATION,
            // which looks the same as a real 0.
            return values().firstOrNull { it.value == fnStateValue } ?: CONFIGURATION
        }
    }
}
