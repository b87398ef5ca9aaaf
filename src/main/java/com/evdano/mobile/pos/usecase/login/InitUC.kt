/*
 * Runs the PIOT initialization with the given settings on start and discards any throwable it
 * raises, so a failed initialization never interrupts start; the login hook does no work at all.
 */
package com.evdano.mobile.pos.usecase.login

import com.evdano.mobile.domain.SettingsDB
import com.evdano.mobile.piot.uc.IPiotInitUC
import com.evdano.mobile.pos.common.IoDispatcher

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class InitUC @Inject constructor(
        private val piotOnlineInitUC: IPiotInitUC,
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : IInitUC {

    override suspend fun executeOnStart(settingsDB: SettingsDB) {
        // ошибки инициализации игнорируются
        try {
            piotOnlineInitUC.execute(settingsDB)
        } catch (_: Throwable) {
        }
    }

    override suspend fun executeOnLogin(settingsDB: SettingsDB) {
        // при логине ничего не делаем
    }
}
