package com.evdano.mobile.pos.view.main.markingScanner

/**
 * Passed to the activity as a Serializable intent extra under "scannerMode".
 */
enum class MarkingScannerMode {
    /**
     * Добавление кода в чек возврата
     */
    SALES_RETURN_ADD_CODE,

    /**
     * Удаление кода из чека возврата
     */
    SALES_RETURN_REMOVE_CODE,

    /**
     * Проверка кода после создания возврата или продажи
     */
    ORDER,

    /**
     * Добавление ИС МК или номера ПСС в чек продажи
     */
    SALES_ADD_CODE
}
