/*
 * Sends mark validation to one of two use cases, chosen by the piotMode in the marking settings:
 * NONE goes to ms, ESP to esp.
 */
package com.evdano.mobile.piot.uc

import com.evdano.mobile.domain.PiotMode
import com.evdano.mobile.piot.models.PiotResult
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.settings.domain.IGetMarkingSettingsUC
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PiotValidationUC @Inject constructor(
    private val esp: IPiotValidationEspUC,
    private val ms: IPiotValidationMsUC,
    private val markingSettings: IGetMarkingSettingsUC,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : IPiotValidationUC {

    override suspend fun execute(marks: List<String>): List<PiotResult> {
        return withContext(dispatcher) {
            // Settings are read on every call, so a mode change applies to the next validation;
            // this when is the returned value and must stay exhaustive when PiotMode grows.
            when (markingSettings.execute().piotMode) {
                PiotMode.NONE -> ms.execute(marks)
                PiotMode.ESP -> esp.execute(marks)
            }
        }
    }

}
