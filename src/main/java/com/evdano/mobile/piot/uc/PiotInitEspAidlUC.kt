/*
 * Initializes the ESP AIDL link by passing execute straight to espAidlRepository.provide(), with
 * no added logic or error handling around it.
 */
package com.evdano.mobile.piot.uc

import com.evdano.mobile.piot.IEspAidlRepository
import com.evdano.mobile.pos.common.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class PiotInitEspAidlUC @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val espAidlRepository: IEspAidlRepository
) : IPiotInitEspUC {

    override suspend fun execute() {
        espAidlRepository.provide()
    }
}
