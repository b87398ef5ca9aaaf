/*
 * Payment status with optional external operation id and auth code, null unless set.
 */
package com.evdano.mobile.paymentqr.domain.model

data class QrPaymentInfo(
    val status: QrPaymentStatus,
    val externalOperationId: String? = null,
    val externalAuthCode: String? = null,
)
