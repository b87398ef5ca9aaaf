/*
 * Contract for creating a QR payment for an amount under a caller-supplied operation UUID.
 */
package com.evdano.mobile.paymentqr.domain.usecase

import com.evdano.mobile.paymentqr.data.model.QrPaymentCreationResponse

import java.math.BigInteger
import java.util.UUID

interface ICreateQrTransactionUC {
    suspend fun execute(amount: BigInteger, operationId: UUID): QrPaymentCreationResponse

    /**
     * Thrown by CreateQrTransactionUC when the amount is zero or negative.
     */
    class ZeroSumError : Throwable()
}
