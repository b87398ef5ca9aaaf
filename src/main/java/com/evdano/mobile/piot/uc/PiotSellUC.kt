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
     * Any sale failure is dropped here, so the caller never learns whether the sale was reported.
     */
    override suspend fun execute(cisList: List<String>) {
        return withContext(dispatcher) {
            try {
                repository.sell(cisList)
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation still propagates; the catch-all below would
                // otherwise swallow it.
                throw e
            } catch (e: Throwable) {
                // a failed sale report does not interrupt the caller
            }
        }
    }

}
