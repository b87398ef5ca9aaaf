/*
 * Deprecated contract for cancelling a QR payment, with the error types a cancellation may raise.
 */
package com.evdano.mobile.pos.repository

import java.math.BigInteger

@Deprecated("use IQrPaymentRepository feature-payment-qr")
interface IQrPaymentRepository {
    open class CancelException(override val cause: Throwable?) : Throwable()
    class StaleAuth: Throwable()
    /**
     * AlreadyCancelled extends CancelException, so handlers that catch CancelException receive it
     * as well.
     */
    class AlreadyCancelled(override val message: String?, override val cause: Throwable?) : CancelException(cause)

    /**
     * Отменяет платеж.
     */
    suspend fun cancelQrPayment(
        paymentId: String,
        acquiring: String,
        amount: BigInteger,
        externalOperationId: String?,
        externalAuthCode: String?
    )
}
