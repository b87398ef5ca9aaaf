/*
 * Contract for watching a QR payment by payment id and acquiring; each emission carries either a
 * Throwable or payment info.
 */
package com.evdano.mobile.pos.usecase.payment.qr

import com.evdano.mobile.pos.common.Either
import com.evdano.mobile.pos.model.domain.QrPaymentInfo
import kotlinx.coroutines.flow.Flow

interface IObserveQrTransactionStatusUC {

    suspend fun execute(paymentId: String, acquiring: String): Flow<Either<Throwable, QrPaymentInfo>>
}
