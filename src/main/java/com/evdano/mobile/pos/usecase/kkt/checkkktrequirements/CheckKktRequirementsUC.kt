/*
 * Throws when settings demand a printed receipt for every sale but no fiscal device is set up;
 * otherwise it returns normally. The device state is read first, then the first emission of the
 * database settings stream is awaited.
 */
package com.evdano.mobile.pos.usecase.kkt.checkkktrequirements

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.pos.repository.ISettingsRepository
import kotlinx.coroutines.rx2.awaitFirst
import javax.inject.Inject

class CheckKktRequirementsUC @Inject constructor(
        private val settingsRepository: ISettingsRepository,
        private val kkmDeviceManager: IKkmDeviceManager
) : ICheckKktRequirementsUC {
    override suspend fun execute() {
        val isAnyDeviceSetUp = kkmDeviceManager.isAnyDeviceSetUp()
        val dbSetting = settingsRepository.observeDbSettings().awaitFirst()
        // Callers must catch the exception type from the common exceptions package.
        if(dbSetting.alwaysPrintCheck && !isAnyDeviceSetUp) throw com.evdano.mobile.pos.common.exceptions.KktRequiredButNotSetup()
    }
}
