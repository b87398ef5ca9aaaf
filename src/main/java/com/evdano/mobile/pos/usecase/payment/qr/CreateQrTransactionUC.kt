/*
 * Starts a QR payment for a positive amount, tagged with the caller's operation id, through the QR
 * payment repository and returns its creation response.
 */
package com.evdano.mobile.pos.usecase.payment.qr

import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.model.domain.QrPaymentCreationResponse
import com.evdano.mobile.pos.repository.IQrPaymentRepository
import java.math.BigInteger
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CreateQrTransactionUC @Inject constructor(
    private val qrPaymentRepository: IQrPaymentRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ICreateQrTransactionUC {

    override suspend fun execute(amount: BigInteger, operationId: UUID): QrPaymentCreationResponse {
        // Zero and negative amounts both fail here with ZeroSumError, before any switch to the IO
        // dispatcher or repository call.
        if (amount <= BigInteger.ZERO) throw ICreateQrTransactionUC.ZeroSumError()

        return withContext(ioDispatcher) {
            qrPaymentRepository.createQrPayment(amount, operationId)
        }
    }
}
