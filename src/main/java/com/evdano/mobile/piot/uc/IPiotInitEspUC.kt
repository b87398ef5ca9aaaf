package com.evdano.mobile.piot.uc

/**
 * Собирает данные для client_info по ЭСП
 */
interface IPiotInitEspUC {
    /**
     * Takes no settings, unlike IPiotInitMsUC and IPiotInitUC, which need SettingsDB.
     */
    suspend fun execute()
}
