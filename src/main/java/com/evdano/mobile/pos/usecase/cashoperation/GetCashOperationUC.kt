/*
 * Fetches one drawer cash operation by id on the IO dispatcher. Non-remote ids are read from the
 * local data repository, and remote ids go to the operations repository by their entity type.
 * Whatever is thrown along either path ends as a null result.
 */
package com.evdano.mobile.pos.usecase.cashoperation

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.DrawerCashOperation
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.interactor.operations.msoperations.IOperationsRepository
import com.evdano.mobile.poscore.local.IDataRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.reactive.awaitFirst

internal class GetCashOperationUC @Inject constructor(
    private val dataRepository: IDataRepository,
    private val operationsRepository: IOperationsRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : IGetCashOperationUC {

    override suspend fun execute(id: BaseId): DrawerCashOperation? = withContext(ioDispatcher) {
        // Any failure, including an unsupported type, yields no operation
        try {
            // Local ids are looked up by their generated index, not by the remote id.
            if (!id.isRemote()) {
                dataRepository.getDrawerCashOperation(id.generateIndex())
            } else {
                // Only cash-in and cash-out types are fetched remotely; any other type throws
                // inside the try.
                when (EntityType.fromString(id.type)) {
                    EntityType.DRAWER_CASH_IN -> {
                        // awaitFirst suspends until the publisher emits and throws if it completes
                        // empty, so an empty reply also becomes null.
                        operationsRepository.getDrawerCashIn(id.msId).awaitFirst()
                    }
                    EntityType.DRAWER_CASH_OUT -> {
                        operationsRepository.getDrawerCashOut(id.msId).awaitFirst()
                    }
                    else -> error("Unsupported cash operation type: ${id.type}")
                }
            }
        } catch (e: Throwable) {
            null
        }
    }
}
