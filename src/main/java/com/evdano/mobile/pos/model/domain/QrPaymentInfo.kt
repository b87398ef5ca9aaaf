package com.evdano.mobile.pos.model.domain

/**
 * @param status - статус оплаты
 * @param externalOperationId - номер операции в банке
 * @param externalAuthCode - код авторизации
 */
data class QrPaymentInfo(
        val status: QrPaymentStatus,
        val externalOperationId: String? = null,
        val externalAuthCode: String? = null
)
