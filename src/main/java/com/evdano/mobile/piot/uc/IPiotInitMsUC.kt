package com.evdano.mobile.piot.uc

import com.evdano.mobile.domain.SettingsDB

/**
 * Собирает данные для init/client_info посредством МЧЗ
 */
interface IPiotInitMsUC {
    /**
     * The caller passes settingsDB in, so this call does not read settings itself.
     */
    suspend fun execute(settingsDB: SettingsDB)
}
