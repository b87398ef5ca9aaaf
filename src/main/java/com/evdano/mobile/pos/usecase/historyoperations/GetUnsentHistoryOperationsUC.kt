/*
 * Fetches unsent history operations matching a search string from the repository on the IO
 * dispatcher.
 */
package com.evdano.mobile.pos.usecase.historyoperations

import com.evdano.mobile.domain.HistoryOperation
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.local.IDataRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetUnsentHistoryOperationsUC @Inject constructor(
        private val dataRepository: IDataRepository,
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : IGetUnsentHistoryOperationsUC {

    /**
     * search is passed through unchanged, so the repository alone decides how it matches;
     * withContext keeps direct coroutine callers off their own thread.
     */
    override suspend fun execute(search: String): List<HistoryOperation> = withContext(ioDispatcher) {
        dataRepository.getUnsentHistoryOperations(search)
    }
}
