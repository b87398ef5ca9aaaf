/*
 * Declares two suspend initialization hooks, for start and for login, each given the database
 * settings.
 */
package com.evdano.mobile.pos.usecase.login

import com.evdano.mobile.domain.SettingsDB

interface IInitUC {
    suspend fun executeOnStart(settingsDB: SettingsDB)
    suspend fun executeOnLogin(settingsDB: SettingsDB)
}
