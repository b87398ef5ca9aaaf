/*
 * Hands a QR payment to the processing repository as a suspending use case, and runs the write on
 * the injected IO dispatcher.
 */
package com.evdano.mobile.sharedprocessing.usecase

import com.evdano.mobile.domain.processing.QrPayment
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.sharedprocessing.data.IProcessingRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class InitQrProcessingUC @Inject constructor(
    private val processingRepository: IProcessingRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : IInitQrProcessingUC {

    override suspend fun execute(qrPayment: QrPayment) {
        // The caller resumes only after the repository call has returned.
        withContext(dispatcher) {
            processingRepository.setQrPayment(qrPayment)
        }
    }
}
