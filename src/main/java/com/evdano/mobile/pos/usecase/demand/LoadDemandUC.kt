/*
 * Loads one operation by id on the IO dispatcher, either straight from the local repository or
 * from the remote API. Remote results are mapped into a UniversalOperation, and locally stored
 * refunds for that sale are then merged into it. The local and remote branches return differently
 * sourced objects of the same type.
 */
package com.evdano.mobile.pos.usecase.demand

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.UniversalOperation
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.interactor.mappers.RetailOperationUniversalOperationMapper
import com.evdano.mobile.poscore.local.IDataRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class LoadDemandUC @Inject constructor(
        private val dataRepository: IDataRepository,
        private val remoteApi: PosRemoteApi,
        private val retailOperationHistoryMapper: RetailOperationUniversalOperationMapper,
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher)
    : ILoadDemandUC {
    override suspend fun execute(id: BaseId): UniversalOperation? = withContext(ioDispatcher) {
        // Any failure while loading yields null instead of an exception
        try {
            // Non-remote ids are looked up locally by their generated index, and the repository
            // result is returned unchanged.
            if (!id.isRemote()) {
                val localStoredUniversalSells = dataRepository.getUniversalOperation(id.generateIndex())
                localStoredUniversalSells
            } else {
                // The remote response is fetched by msId and converted by the mapper before any
                // local data is merged in.
                val remoteRetailDemand = retailOperationHistoryMapper.apply(remoteApi.getRetailDemandSuspend(id.msId))
                // Returns stored locally for this sale are appended to the remote demand
                val localStoredUniversalSale = dataRepository.getUniversalRefundsBySaleId(id)
                // addAll changes the mapped object's salesReturns list in place, with the returns
                // of every local refund appended after the remote ones and no deduplication.
                remoteRetailDemand.salesReturns.addAll(localStoredUniversalSale.flatMap { it.salesReturns })
                remoteRetailDemand
            }
        } catch (e: Throwable) {
            null
        }
    }
}
