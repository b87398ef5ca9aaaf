/*
 * Loads the history operations of the shift the repository returns, running both repository calls
 * on the IO dispatcher.
 */
package com.evdano.mobile.pos.usecase.historyoperations

import com.evdano.mobile.domain.HistoryOperation
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.local.IDataRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetLastShiftHistoryOperationsUC @Inject constructor(
        private val dataRepository: IDataRepository,
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher
): IGetLastShiftHistoryOperationsUC {

    /**
     * withContext moves the work off the caller's thread even when this is called directly from a
     * coroutine rather than through the Rx wrapper.
     */
    override suspend fun execute(): List<HistoryOperation> = withContext(ioDispatcher) {
        val lastShift = dataRepository.getShift()
        if(lastShift != null)
            // The key is the shift id's generateIndex() result, not the id itself.
            dataRepository.getHistoryOperationsByShift(lastShift.id.generateIndex())
        else
            dataRepository.getHistoryOperationsByShift("")
    }
}
