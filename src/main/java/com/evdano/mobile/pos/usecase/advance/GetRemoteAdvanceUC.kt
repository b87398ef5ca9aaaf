/*
 * Fetches an advance from the operations repository by its msId on the IO dispatcher, then appends
 * the refunds stored locally for the same id, returning one merged copy.
 */
package com.evdano.mobile.pos.usecase.advance

import com.evdano.mobile.domain.Advance
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.interactor.operations.msoperations.IOperationsRepository
import com.evdano.mobile.poscore.local.IDataRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class GetRemoteAdvanceUC @Inject constructor(
    private val operationsRepository: IOperationsRepository,
    private val dataRepository: IDataRepository,
    @param:IoDispatcher
    private val ioDispatcher: CoroutineDispatcher
) : IGetRemoteAdvanceUC {

    override suspend fun execute(id: BaseId): Advance = withContext(ioDispatcher) {
        // Only the first emission is used; an empty source errors with NoSuchElementException,
        // which await rethrows to the caller.
        val advance = operationsRepository.getAdvance(id.msId).firstOrError().await()
        val refunds = dataRepository.getAdvanceRefundsByAdvanceId(id)
        advance.copy(refunds = advance.refunds + refunds)
    }
}
