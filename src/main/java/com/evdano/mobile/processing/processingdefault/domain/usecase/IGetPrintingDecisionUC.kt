package com.evdano.mobile.processing.processingdefault.domain.usecase

/**
 * Решает, проводить ли операцию с печатью чека, без печати или вернуть ошибку о неподключённом принтере
 */
interface IGetPrintingDecisionUC {

    /**
     * Takes no input. GetPrintingDecisionUC derives the decision from device setup and fiscal
     * settings.
     */
    fun execute(): Decision

    enum class Decision {
        DO_WITH_PRINT,
        DO_WITHOUT_PRINT,
        ERROR_PRINTER_NOT_CONNECTED
    }
}
