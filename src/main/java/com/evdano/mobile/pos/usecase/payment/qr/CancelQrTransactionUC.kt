/*
 * Cancels a QR payment by passing its identifiers and amount straight to the QR payment repository
 * on the IO dispatcher, keeping the network or storage work off the caller's thread.
 */
package com.evdano.mobile.pos.usecase.payment.qr

import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.repository.IQrPaymentRepository
import java.math.BigInteger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CancelQrTransactionUC @Inject constructor(
    private val qrPaymentRepository: IQrPaymentRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ICancelQrTransactionUC {

    override suspend fun execute(
        paymentId: String,
        acquiring: String,
        amount: BigInteger,
        externalOperationId: String,
        externalAuthCode: String
    ) {
        // withContext suspends the caller until the repository call finishes and rethrows any
        // exception it raises, so a failed cancel reaches the caller.
        return withContext(ioDispatcher) {
            qrPaymentRepository.cancelQrPayment(
                paymentId = paymentId,
                acquiring = acquiring,
                amount = amount,
                externalOperationId = externalOperationId,
                externalAuthCode = externalAuthCode
            )
        }
    }
}
