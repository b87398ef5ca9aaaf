/*
 * Stores the given gift card payment in the shared repository on the IO dispatcher, replacing any
 * earlier one.
 */
package com.evdano.mobile.sharedprocessing.usecase

import com.evdano.mobile.domain.processing.GiftCardPayment
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.sharedprocessing.data.IProcessingRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class InitGiftCardProcessingUC @Inject constructor(
    private val processingRepository: IProcessingRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IInitGiftCardProcessingUC {

    override suspend fun execute(amount: GiftCardPayment?) {
        withContext(dispatcher) {
            // The argument is passed through unchanged, so a null removes the stored gift card
            // payment. The cash use case differs here, since it substitutes zeros for missing
            // values.
            processingRepository.setGiftCardPayment(amount)
        }
    }
}
