/*
 * Defines processing states with on-screen labels and converts the connector library's PosExchange
 * progress and result values into them. The two fromPosExchangeProgress overloads are picked by
 * argument type, and any value they don't list maps to UNKNOWN.
 */
package com.evdano.mobile.acquiring.model

import ru.galtatra.connector.lib.PosExchange

enum class ProcessingStatus(private val uiStr: String) {

    READER_CONNECTING("Идет подключение ридера"),
    READER_CONNECTION_FAILED("Ошибка подключения ридера"),
    READER_CONNECTION_SUCCESS("Ридер успешно подключен, ожидание карты"),
    PROCESSING_GALTATRA_DATA("Следуйте указаниям на терминале"),
    PAYMENT_SUCCESS("Платёж произведён успешно"),
    PAYMENT_FAILED("Платёж не был произведён"),
    /**
     * Neither mapper below ever returns SLIP_CHEQUE or PAYMENT_FAILED; the SLIP_CHEQUE label is
     * empty.
     */
    SLIP_CHEQUE(""),
    UNKNOWN("Неизвестно");

    fun toUiString(): String = uiStr

    companion object {

        fun fromPosExchangeProgress(posExchange: PosExchange.Progress): ProcessingStatus = when (posExchange) {

            // RECEIVING and SENDING both map to the same prompt shown on screen.
            PosExchange.Progress.RECEIVING,
            PosExchange.Progress.SENDING -> PROCESSING_GALTATRA_DATA
            PosExchange.Progress.CONNECTING -> READER_CONNECTING
            PosExchange.Progress.CONNECTED -> READER_CONNECTION_SUCCESS
            else -> UNKNOWN
        }

        /**
         * Accepts a nullable Result: null falls into the else branch and yields UNKNOWN, so
         * callers need no null check.
         */
        fun fromPosExchangeProgress(posExchange: PosExchange.Result?): ProcessingStatus = when (posExchange) {

            PosExchange.Result.PROCESSING -> PROCESSING_GALTATRA_DATA
            PosExchange.Result.DONE -> PAYMENT_SUCCESS
            PosExchange.Result.USB_DEVICE_ERROR -> READER_CONNECTION_FAILED
            else -> UNKNOWN
        }
    }
}
