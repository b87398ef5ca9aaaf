/*
 * Loads a demand by id on the IO dispatcher. Local ids are read from the data repository by their
 * generated index, and remote ids go to the remote-demand use case. Any failure on either path
 * becomes a null result.
 */
package com.evdano.mobile.pos.usecase.demand

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.local.IDataRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GetDemandUC @Inject constructor(
        internal val dataRepository: IDataRepository,
        internal val getRemoteDemandUC: IGetRemoteDemandUC,
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : IGetDemandUC {

    override suspend fun execute(id: BaseId): Demand? {
        return withContext(ioDispatcher) {
            // Catching Throwable means callers cannot tell a missing demand from a failed lookup,
            // since both yield null.
            return@withContext try {
                if (!id.isRemote()) {
                    dataRepository.getDemand(id.generateIndex())
                } else {
                    getRemoteDemandUC.execute(id)
                }
            } catch (ignored: Throwable) {
                null
            }
        }
    }
}
