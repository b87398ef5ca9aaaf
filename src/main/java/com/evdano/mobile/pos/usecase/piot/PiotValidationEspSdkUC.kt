/*
 * Checks marking codes through the IPiot from the SDK provider on the injected IO dispatcher and
 * maps each SDK result to a domain PiotResult in the same order. If the provider returns null, the
 * !! throws a NullPointerException to the caller.
 */
package com.evdano.mobile.pos.usecase.piot

import com.evdano.mobile.piot.models.PiotResult
import com.evdano.mobile.piot.uc.IPiotValidationEspUC
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.piot.PiotSDKResultMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class PiotValidationEspSdkUC @Inject constructor(
    private val piotSdkProvider: IPiotSDKProvider,
    private val piotSdkResultMapper: PiotSDKResultMapper,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : IPiotValidationEspUC {

    override suspend fun execute(marks: List<String>): List<PiotResult> = withContext(dispatcher) {
        piotSdkProvider.getInstance()!!.checkMarks(marks).map {
            piotSdkResultMapper.toDomain(it)
        }
    }

}
