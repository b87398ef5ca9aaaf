/*
 * Loads a demand refund by id on the IO dispatcher, from the remote operations repository for
 * remote ids or from the local data repository otherwise.
 */
package com.evdano.mobile.pos.usecase.demand

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.DemandRefund
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.interactor.operations.msoperations.IOperationsRepository
import com.evdano.mobile.poscore.local.IDataRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.withContext

class GetDemandRefundUC @Inject constructor(
    private val dataRepository: IDataRepository,
    private val operationsRepository: IOperationsRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : IGetDemandRefundUC {
    override suspend fun execute(id: BaseId): DemandRefund? = withContext(ioDispatcher) {
        // Any exception from either lookup, including an empty remote stream under awaitFirst,
        // ends as a null result instead of propagating.
        runCatching {
            when (id.isRemote()) {
                true -> operationsRepository.getDemandRefund(id.msId).awaitFirst()
                else -> dataRepository.getDemandRefund(id.generateIndex())
            }
        }.getOrNull()
    }
}
