/*
 * Names the kind of document currently open, each with a numeric code and a Russian label.
 */
package com.evdano.mobile.components.kkm.orangebox.types

enum class OrangeBoxCurrentDocType(val value: Int, val text: String) {

    /**
     * Codes 0 to 16 are zero or single bits, while 17 to 23 are plain numbers, so 17 shares the 16
     * bit with FISCAL_CLOSE_REPORT.
     */
    NO_DOC(0, "Нет открытого документа"),
    FISCALIZATION_REPORT(1, "Отчёт о фискализации"),
    DAY_OPEN_REPORT(2, "Отчёт об открытии смены"),
    /**
     * Code 4 here differs from OrangeBoxDocType, where a cash receipt is 3.
     */
    CASH_RECEIPT(4, "Кассовый чек"),
    DAY_CLOSE_REPORT(8, "Отчёт о закрытии смены"),
    FISCAL_CLOSE_REPORT(16, "Отчёт о закрытии фискального режима"),
    BSO(17, "Бланк строгой отчётности"),
    REPLACED_FN_REGISTRATION_REPORT(18, "Отчет об изменении параметров регистрации ККТ в связи с заменой ФН"),
    CHANGED_REGISTRATION_PARAMS_REPORT(19, "Отчет об изменении параметров регистрации ККТ"),
    CORRECTION_CASH_RECEIPT(20, "Кассовый чек коррекции"),
    CORRECTION_BSO(21, "БСО коррекции"),
    CURRENT_CALCULATION_STATE_REPORT(23, "Отчет о текущем состоянии расчетов");
}
