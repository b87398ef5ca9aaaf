/*
 * Translates an LmInfoExternal API model into a LocalModuleInfo, copying the connection and sync
 * fields and turning the textual status into a LocalModuleStatus.
 */
package com.evdano.mobile.piot.mappers

import com.evdano.mobile.piot.models.LocalModuleInfo
import com.evdano.mobile.piot.models.LocalModuleStatus
import javax.inject.Inject
import ru.esp.esm.api.model.LmInfoExternal

class LmInfoExternalToLocalModuleInfoMapper @Inject constructor() {

    fun toLocalModuleInfo(lmInfoExternal: LmInfoExternal): LocalModuleInfo {
        // Status strings must match exactly in lower snake case. Any other value, such as "READY"
        // or "offline", falls back to NOT_CONFIGURED instead of failing, so a new server status
        // shows as unconfigured until a branch is added here.
        return LocalModuleInfo(
            version = lmInfoExternal.version,
            status = when (lmInfoExternal.status) {
                "not_configured" -> LocalModuleStatus.NOT_CONFIGURED
                "initialization" -> LocalModuleStatus.INITIALIZATION
                "ready" -> LocalModuleStatus.READY
                "sync_error" -> LocalModuleStatus.SYNC_ERROR
                else -> LocalModuleStatus.NOT_CONFIGURED
            },
            lastSync = lmInfoExternal.lastSync,
            token = lmInfoExternal.token,
            expDate = lmInfoExternal.expDate,
            ip = lmInfoExternal.ip,
            port = lmInfoExternal.port,
            login = lmInfoExternal.login,
            pass = lmInfoExternal.pass
        )
    }
}
