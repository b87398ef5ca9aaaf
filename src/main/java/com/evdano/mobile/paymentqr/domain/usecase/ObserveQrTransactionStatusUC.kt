/*
 * Polls the repository for one QR payment's status and emits each answer or failure as an Either
 * on a flow that runs on the IO dispatcher. Polling ends once the status is no longer IN_PROGRESS
 * or the repository throws StaleAuth; other errors are emitted and polling goes on.
 */
package com.evdano.mobile.paymentqr.domain.usecase

import com.evdano.mobile.paymentqr.data.repository.IQrPaymentRepository
import com.evdano.mobile.paymentqr.domain.model.QrPaymentInfo
import com.evdano.mobile.paymentqr.domain.model.QrPaymentStatus
import com.evdano.mobile.pos.common.Either
import com.evdano.mobile.pos.common.IoDispatcher
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive

class ObserveQrTransactionStatusUC @Inject constructor(
        private val qrPaymentRepository: IQrPaymentRepository,
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : IObserveQrTransactionStatusUC {

    companion object {
        /**
         * Pause between polls in milliseconds, so a payment that stays in progress for 10 s is
         * queried about four times: at roughly 0, 3, 6 and 9 s.
         */
        private const val GET_QR_TRANSACTION_STATUS_INTERVAL = 3000L
    }

    /**
     * The collector gets each emitted result before the next query starts, and the loop also ends
     * when the collecting coroutine is cancelled.
     */
    override suspend fun execute(paymentId: String, acquiring: String): Flow<Either<Throwable, QrPaymentInfo>> = flow<Either<Throwable, QrPaymentInfo>> {
        while (currentCoroutineContext().isActive) {
            try {
                val qrTransactionStatus = qrPaymentRepository.getTransactionStatus(paymentId, acquiring)
                emit(Either.result(qrTransactionStatus))
                val status = qrTransactionStatus.status
                // A final status, whether success or failure, has already been emitted above, so
                // the collector sees it before the flow completes.
                if (status !== QrPaymentStatus.IN_PROGRESS) {
                    return@flow // Stop the flow
                }
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    throw e // Let cancellation propagate
                }
                emit(Either.error(e))
                // StaleAuth ends the flow once its error is emitted, while any other throwable
                // leads to another poll after the delay.
                if (e is IQrPaymentRepository.StaleAuth) {
                    return@flow // Stop the flow
                }
            } finally {
                // Wait before the next poll, also before stopping or rethrowing
                delay(GET_QR_TRANSACTION_STATUS_INTERVAL)
            }
        }
    }.flowOn(ioDispatcher)
}
