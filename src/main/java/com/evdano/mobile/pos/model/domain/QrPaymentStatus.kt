package com.evdano.mobile.pos.model.domain

/**
 * The status of a QR payment, held in QrPaymentInfo alongside optional bank details.
 */
enum class QrPaymentStatus {

    /**
     * Сработал платеж
     */
    DONE,

    /**
     * Отказ
     */
    REJECTED,

    /**
     * Платеж в ожидании
     */
    IN_PROGRESS
}
