package com.evdano.mobile.piot.uc

import com.evdano.mobile.domain.SettingsDB

/**
 * Собирает данные по PIoT
 */
interface IPiotInitUC {
    /**
     * Takes the same input as IPiotInitMsUC. The caller supplies the current SettingsDB.
     */
    suspend fun execute(settingsDB: SettingsDB)
}
