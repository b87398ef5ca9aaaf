/*
 * Cancels a QR payment through the QR payment repository, using the transaction's payment id,
 * acquiring type, amount and external operation and auth codes. The call runs on the injected IO
 * dispatcher.
 */
package com.evdano.mobile.pos.usecase.payment.qr

import com.evdano.mobile.datacart.QrTransaction
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.repository.IQrPaymentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Deprecated(message = "use ReturnQrTransactionUC feature-payment-qr")
class ReturnQrTransactionUC @Inject constructor(
    private val qrPaymentRepository: IQrPaymentRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : IReturnQrTransactionUC {

    override suspend fun execute(qrTransaction: QrTransaction) {
        // The repository call runs off the caller's thread. Any exception it throws passes back to
        // the caller of execute.
        withContext(ioDispatcher) {
            qrPaymentRepository.cancelQrPayment(
                qrTransaction.paymentId,
                qrTransaction.acquiringType,
                qrTransaction.amount,
                qrTransaction.externalOperationId,
                qrTransaction.externalAuthCode,
            )
        }
    }
}
