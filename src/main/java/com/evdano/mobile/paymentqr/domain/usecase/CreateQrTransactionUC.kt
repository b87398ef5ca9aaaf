/*
 * Starts a QR payment: it checks the amount on the caller's context, then asks the repository to
 * create the payment on the IO dispatcher. It returns the repository's creation response
 * unchanged.
 */
package com.evdano.mobile.paymentqr.domain.usecase

import com.evdano.mobile.paymentqr.data.model.QrPaymentCreationResponse
import com.evdano.mobile.paymentqr.data.repository.IQrPaymentRepository
import com.evdano.mobile.pos.common.IoDispatcher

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
        // The check runs before any dispatcher switch or repository call. For example, amounts 0
        // or -5 throw ZeroSumError, while 1 proceeds.
        if (amount <= BigInteger.ZERO) throw ICreateQrTransactionUC.ZeroSumError()
        return withContext(ioDispatcher) {
            qrPaymentRepository.createQrPayment(amount, operationId)
        }
    }
}
