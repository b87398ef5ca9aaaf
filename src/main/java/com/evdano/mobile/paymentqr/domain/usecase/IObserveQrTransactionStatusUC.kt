/*
 * Contract for following a QR payment's status as a flow whose items each hold either a Throwable
 * or the payment info.
 */
package com.evdano.mobile.paymentqr.domain.usecase

import com.evdano.mobile.paymentqr.domain.model.QrPaymentInfo
import com.evdano.mobile.pos.common.Either

import kotlinx.coroutines.flow.Flow

interface IObserveQrTransactionStatusUC {
    suspend fun execute(paymentId: String, acquiring: String): Flow<Either<Throwable, QrPaymentInfo>>
}
