/*
 * Cancels a QR payment by passing a QrTransaction's identifiers, acquiring type and amount to the
 * repository's cancelQrPayment on the IO dispatcher.
 */
package com.evdano.mobile.paymentqr.domain.usecase

import com.evdano.mobile.datacart.QrTransaction
import com.evdano.mobile.paymentqr.IReturnQrTransactionUC
import com.evdano.mobile.paymentqr.data.repository.IQrPaymentRepository
import com.evdano.mobile.pos.common.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ReturnQrTransactionUC @Inject constructor(
        private val qrPaymentRepository: IQrPaymentRepository,
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : IReturnQrTransactionUC {
    /**
     * Suspends until the repository call finishes, and nothing here catches errors, so any
     * exception from cancelQrPayment reaches the caller through withContext.
     */
    override suspend fun execute(qrTransaction: QrTransaction) {
        withContext(ioDispatcher) {
            // The transaction's paymentId is passed as paymentId; the other fields map by name.
            qrPaymentRepository.cancelQrPayment(paymentId = qrTransaction.paymentId
                    , acquiring = qrTransaction.acquiringType
                    , amount = qrTransaction.amount
                    , externalOperationId = qrTransaction.externalOperationId
                    , externalAuthCode = qrTransaction.externalAuthCode)
        }
    }
}
