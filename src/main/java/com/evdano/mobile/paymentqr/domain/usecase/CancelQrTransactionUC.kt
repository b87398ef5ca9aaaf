/*
 * Cancels a QR payment by passing all five arguments unchanged to the repository inside the IO
 * dispatcher, so callers may invoke it from the main thread. No argument is checked here, and any
 * exception the repository throws propagates to the caller.
 */
package com.evdano.mobile.paymentqr.domain.usecase

import com.evdano.mobile.paymentqr.data.repository.IQrPaymentRepository
import com.evdano.mobile.pos.common.IoDispatcher

import java.math.BigInteger

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CancelQrTransactionUC @Inject constructor(
    private val qrPaymentRepository: IQrPaymentRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ICancelQrTransactionUC {
    /**
     * The external operation id and auth code may be null and are forwarded as is. The suspend
     * call finishes only once the repository call returns.
     */
    override suspend fun execute(
        paymentId: String,
        acquiring: String,
        amount: BigInteger,
        externalOperationId: String?,
        externalAuthCode: String?
    ) =
        withContext(ioDispatcher) {
            qrPaymentRepository.cancelQrPayment(
                paymentId = paymentId,
                acquiring = acquiring,
                amount = amount,
                externalOperationId = externalOperationId,
                externalAuthCode = externalAuthCode
            )
        }
}
