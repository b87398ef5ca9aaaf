package com.evdano.mobile.piot.uc

import com.evdano.mobile.piot.IEspAidlRepository
import com.evdano.mobile.pos.common.IoDispatcher
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PiotSellUC @Inject constructor(
    private val repository: IEspAidlRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : IPiotSellUC {

    /**
     * Returns Unit when the sale was reported; failures are thrown to the caller.
     */
    override suspend fun execute(cisList: List<String>) {
        return withContext(dispatcher) {
            try {
                repository.sell(cisList)
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation still propagates.
                throw e
            } catch (e: Throwable) {
                // Sale failures propagate to the caller
                throw e
            }
        }
    }

}
