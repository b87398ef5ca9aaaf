/*
 * Contract for creating a QR payment; ZeroSumError is what CreateQrTransactionUC throws for a zero
 * or negative amount.
 */
package com.evdano.mobile.pos.usecase.payment.qr

import com.evdano.mobile.pos.model.domain.QrPaymentCreationResponse
import java.math.BigInteger
import java.util.UUID

interface ICreateQrTransactionUC {

    suspend fun execute(amount: BigInteger, operationId: UUID): QrPaymentCreationResponse

    class ZeroSumError : Throwable()
}
