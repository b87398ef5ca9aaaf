/*
 * Declares suspending calls to create a QR payment from an amount and operation UUID, poll its
 * status, and cancel it. The status and cancel calls take the kinds of payment id and acquiring
 * strings that the creation response carries. The nested Throwable types let implementations
 * report cancel failures, an already cancelled payment and stale auth.
 */
package com.evdano.mobile.paymentqr.data.repository

import com.evdano.mobile.paymentqr.data.model.QrPaymentCreationResponse
import com.evdano.mobile.paymentqr.domain.model.QrPaymentInfo
import java.math.BigInteger
import java.util.UUID

interface IQrPaymentRepository {
    open class CancelException(override val cause: Throwable?) : Throwable()
    /**
     * AlreadyCancelled extends CancelException, so catching CancelException also catches it.
     */
    class AlreadyCancelled(override val message: String?, override val cause: Throwable?) : CancelException(cause)
    class StaleAuth: Throwable()
    suspend fun createQrPayment(amount: BigInteger, operationId: UUID): QrPaymentCreationResponse
    suspend fun getTransactionStatus(paymentId: String, acquiring: String): QrPaymentInfo
    suspend fun cancelQrPayment(
            paymentId: String,
            acquiring: String,
            amount: BigInteger,
            externalOperationId: String?,
            externalAuthCode: String?
    )
}
