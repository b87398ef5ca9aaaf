/*
 * Converts a KktInfoExternal from the ru.esp.esm API into the app's PiotInfo. The scalar fields
 * are copied one to one, and the nested local-module block is handed to the injected
 * LmInfoExternalToLocalModuleInfoMapper.
 */
package com.evdano.mobile.piot.mappers

import com.evdano.mobile.piot.models.PiotInfo
import javax.inject.Inject
import ru.esp.esm.api.model.KktInfoExternal

class KktInfoExternalToPiotInfoMapper @Inject constructor(
    private val lmMapper: LmInfoExternalToLocalModuleInfoMapper
) {

    /**
     * When the lm block is missing, the result's lm is null rather than a default LocalModuleInfo.
     */
    fun toPiotInfo(kktInfoExternal: KktInfoExternal): PiotInfo {
        return PiotInfo(
            tspiotId = kktInfoExternal.tsPiotId,
            kktSerial = kktInfoExternal.kktSerial,
            fnSerial = kktInfoExternal.fnSerial,
            kktInn = kktInfoExternal.kktInn,
            codesCheckTimeout = kktInfoExternal.codesCheckTimeout,
            lm = kktInfoExternal.lm?.let { lmMapper.toLocalModuleInfo(it) }
        )
    }
}
