/*
 * Loads one advance operation on the injected IO dispatcher and picks its source by whether the id
 * is remote. A remote id is fetched from the server by msId, mapped to a UniversalOperation, and
 * then given any refunds held in local storage. Any other id is read whole from local storage.
 */
package com.evdano.mobile.pos.usecase.advance

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.UniversalOperation
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.interactor.mappers.RetailOperationUniversalOperationMapper
import com.evdano.mobile.poscore.local.IDataRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class LoadAdvanceUC @Inject constructor(
    private val dataRepository: IDataRepository,
    private val remoteApi: PosRemoteApi,
    private val retailOperationUniversalOperationMapper: RetailOperationUniversalOperationMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ILoadAdvanceUC {

    override suspend fun execute(id: BaseId): UniversalOperation {
        // withContext runs both the network call and the repository reads off the caller's
        // dispatcher.
        return withContext(ioDispatcher) {
            if (id.isRemote()) {
                val remoteAdvance = retailOperationUniversalOperationMapper.apply(remoteApi.getRetailAdvanceSuspend(id.msId))
                // The lookup uses the full id, and every local refund's advanceRefunds list is
                // flattened into the mapped advance. An empty result adds nothing.
                val refunds = dataRepository.getUniversalRefundsByAdvanceId(id)

                // attach refunds stored locally to the advance loaded from the server
                remoteAdvance.advanceRefunds.addAll(refunds.flatMap { it.advanceRefunds })

                remoteAdvance
            } else {
                // Local records are resolved through generateIndex, not msId.
                dataRepository.getUniversalOperation(id.generateIndex())
            }
        }
    }
}
