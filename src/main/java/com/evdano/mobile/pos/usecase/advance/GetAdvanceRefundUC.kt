/*
 * Loads one advance refund on the IO dispatcher. It reads from the local data repository or from
 * the operations repository, depending on whether the id is remote.
 */
package com.evdano.mobile.pos.usecase.advance

import com.evdano.mobile.domain.AdvanceRefund
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.interactor.operations.msoperations.IOperationsRepository
import com.evdano.mobile.poscore.local.IDataRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.withContext

class GetAdvanceRefundUC @Inject constructor(
    private val dataRepository: IDataRepository,
    private val operationsRepository: IOperationsRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : IGetAdvanceRefundUC {

    override suspend fun execute(id: BaseId): AdvanceRefund = withContext(ioDispatcher) {
        when {
            !id.isRemote() -> {
                // Local ids are looked up by generateIndex(). A null result throws
                // NullPointerException.
                dataRepository.getAdvanceRefund(id.generateIndex())!!
            }
            else -> {
                // Remote ids are looked up by msId. awaitFirst suspends until the first emitted
                // item and throws if the stream completes empty.
                operationsRepository.getAdvanceRefund(id.msId).awaitFirst()
            }
        }
    }
}
