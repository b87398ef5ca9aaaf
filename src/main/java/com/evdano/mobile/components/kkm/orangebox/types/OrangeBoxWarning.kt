/*
 * Names the warning conditions an OrangeBox device can report, each with a single-bit code and a
 * Russian description.
 */
package com.evdano.mobile.components.kkm.orangebox.types

internal enum class OrangeBoxWarning(val value: Int, val text: String) {
    OK(0x00, "Никаких предупреждений"),
    URGENT_CS_REPLACE(0x01, "Срочная замена КС (до окончания срока действия 3 дня)"),
    CS_DEPLETION(0x02, "Исчерпание ресурса КС (до окончания срока действия 30 дней)"),
    FN_MEMORY_OVERFLOW(0x04, "Переполнение памяти ФН (архив ФН заполнен на 90%)"),
    OFD_TIMEOUT(0x08, "Превышено время ожидания ответа ОФД"),
    /**
     * FATAL_ERROR takes the top bit of a byte, 0x80; bits 0x10 to 0x40 have no entry.
     */
    FATAL_ERROR(0x80, "Критическая ошибка ФН");
}
