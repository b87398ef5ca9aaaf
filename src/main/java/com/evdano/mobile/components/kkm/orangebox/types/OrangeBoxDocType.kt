/*
 * Maps document types to numeric codes and Russian labels on a numbering separate from
 * OrangeBoxCurrentDocType, so the same document can carry different codes in the two enums.
 */
package com.evdano.mobile.components.kkm.orangebox.types

enum class OrangeBoxDocType(val value: Int, val text: String) {

    /**
     * Code 0 is labelled as an invalid document type.
     */
    NULL(0, "Неверный тип документа"),
    FISCAL_SUMMARY(1, "Итоги фискализации / Отчёт о регистрации"),
    DAY_OPEN(2, "Отчёт об открытии смены"),
    CASH_RECEIPT(3, "Кассовый чек"),
    BSO(4, "Бланк строгой отчётности (БСО)"),
    DAY_CLOSE(5, "Отчёт о закрытии смены"),
    FISCAL_CLOSE(6, "Отчёт о закрытии фискального режима"),
    OFD_CONFIRM(7, "Подтверждение оператора"),
    REGISTRATION_CORRECTION(11, "Отчёт об изменении параметров регистрации"),
    CALCULATIONS_REPORT(21, "Отчёт о текущем состоянии расчётов"),
    /**
     * The two correction entries use 31 and 41, apart from the 1 to 7, 11 and 21 codes of the
     * rest.
     */
    CORRECTION_RECEIPT(31, "Чек коррекции (нет в доке на ФН, но есть в доке на ФД)"),
    CORRECTION_BSO(41, "Бланк строгой отчётности коррекции (нет в доке на ФН, но есть в доке на ФД)");
}
