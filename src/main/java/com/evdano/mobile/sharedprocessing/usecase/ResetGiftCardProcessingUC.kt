/*
 * Clears the gift card payment held by the processing repository by setting it to null, on the
 * injected IO dispatcher.
 */
package com.evdano.mobile.sharedprocessing.usecase

import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.sharedprocessing.data.IProcessingRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ResetGiftCardProcessingUC @Inject constructor(
    private val processingRepository: IProcessingRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IResetGiftCardProcessingUC {
    /**
     * execute returns whatever setGiftCardPayment returns, because withContext yields the result
     * of its block.
     */
    override suspend fun execute() = withContext(dispatcher) {
        processingRepository.setGiftCardPayment(null)
    }
}
