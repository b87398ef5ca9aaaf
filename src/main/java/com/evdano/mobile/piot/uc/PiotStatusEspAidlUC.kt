/*
 * Asks the repository for the current EspAidlStatus on the injected IO dispatcher and returns it
 * to the suspended caller.
 */
package com.evdano.mobile.piot.uc

import com.evdano.mobile.piot.IEspAidlRepository
import com.evdano.mobile.piot.models.EspAidlStatus
import com.evdano.mobile.pos.common.IoDispatcher
import jakarta.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PiotStatusEspAidlUC @Inject constructor(
    private val repository: IEspAidlRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : IPiotStatusEspAidlUC {

    override suspend fun execute(): EspAidlStatus {
        // Nothing is caught here, so any exception from status() reaches the caller.
        return withContext(dispatcher) {
            repository.status()
        }
    }

}
