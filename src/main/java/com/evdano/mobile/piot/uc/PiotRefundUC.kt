package com.evdano.mobile.piot.uc

import com.evdano.mobile.piot.IEspAidlRepository
import com.evdano.mobile.pos.common.IoDispatcher
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PiotRefundUC @Inject constructor(
    private val repository: IEspAidlRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IPiotSellUC {

    /**
     * Returns Unit when the refund succeeded; failures are thrown to the caller.
     */
    override suspend fun execute(cisList: List<String>): Unit = withContext(dispatcher) {
        try {
            repository.refund(cisList)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Refund failures propagate to the caller
            throw e
        }
    }
}
