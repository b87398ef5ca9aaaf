/*
 * Builds a remote demand on the IO dispatcher. It awaits the first emission of the operations
 * repository's demand stream for the id's msId, then appends the refunds cached locally for that
 * sale to its salesReturns.
 */
package com.evdano.mobile.pos.usecase.demand

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.interactor.operations.msoperations.IOperationsRepository
import com.evdano.mobile.poscore.local.IDataRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GetRemoteDemandUC @Inject constructor(
        private val operationsRepository: IOperationsRepository,
        private val dataRepository: IDataRepository,
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : IGetRemoteDemandUC {

    override suspend fun execute(id: BaseId): Demand {
        return withContext(ioDispatcher) {
            // awaitFirst suspends until the publisher emits, and throws if the stream errors or
            // completes empty; GetDemandUC turns such a failure into null.
            var demand = operationsRepository.getDemand(id.msId).awaitFirst()
            val cachedDemandRefunds = dataRepository.getDemandRefundsBySaleId(id)

            // The remote returns come first and the cached refunds follow; a refund present in
            // both lists is not deduplicated here.
            demand = demand.copy(salesReturns = demand.salesReturns + cachedDemandRefunds)

            return@withContext demand
        }
    }
}
