/*
 * Opens the app shift according to a print decision made by PrintDecisionHelper from the
 * alwaysPrintCheck setting and whether any KKM device is set up. The shift state is read first,
 * then settings, and the decision picks the branch; a required but absent printer raises
 * KktRequiredButNotSetup.
 */
package com.evdano.mobile.pos.usecase.shift.openshiftifclosed

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper
import com.evdano.mobile.datacart.IShiftRepository
import com.evdano.mobile.pos.common.exceptions.KktRequiredButNotSetup
import com.evdano.mobile.pos.repository.ISettingsRepository
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class OpenShiftIfClosedNotCloudUC @Inject constructor(
        private val shiftRepository: IShiftRepository,
        private val settingsRepository: ISettingsRepository,
        private val kkmDeviceManager: IKkmDeviceManager
) : IOpenShiftIfClosedNotCloudUC {
    override suspend fun execute() {
        // Read once up front; every branch below relies on this snapshot.
        val isShiftOpen = shiftRepository.isAppShiftOpen().awaitFirst()

        // Missing settings count as alwaysPrintCheck false.
        val settings = settingsRepository.getDbSettings()
        
        val decision = PrintDecisionHelper.makePrintDecision(
                settings?.alwaysPrintCheck ?: false,
                kkmDeviceManager.isAnyDeviceSetUp()
        )
        when (decision) {
            PrintDecisionHelper.Decision.DO_WITHOUT_PRINT -> {
                if (!isShiftOpen) {
                    shiftRepository.openShift(false, true).await()
                }
            }
            PrintDecisionHelper.Decision.DO_WITH_PRINT -> {
                // Called even when the shift is already open; the second argument is true only if
                // it was closed.
                shiftRepository.openShift(true, !isShiftOpen).await()
            }
            PrintDecisionHelper.Decision.ERROR_PRINTER_NOT_CONNECTED -> throw KktRequiredButNotSetup()
        }
    }
}
