/*
 * Empties the shared processing repository on the IO dispatcher. execute suspends until every
 * stored field, payments included, has been nulled.
 */
package com.evdano.mobile.sharedprocessing.usecase

import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.sharedprocessing.data.IProcessingRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ClearProcessingUC @Inject constructor(
    private val processingRepository: IProcessingRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IClearProcessingUC {

    override suspend fun execute() {
        withContext(dispatcher) {
            processingRepository.clear()
        }
    }
}
