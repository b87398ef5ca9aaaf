/*
 * Calls openShift on every run, whatever the current state: the first argument is true unless the
 * fiscal type is CLOUD, the second true only when the app shift is closed. Example: CLOUD with an
 * open shift gives openShift(false, false).
 */
package com.evdano.mobile.pos.usecase.shift.openshiftifclosed

import com.evdano.mobile.datacart.IShiftRepository
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class OpenShiftIfClosedUC @Inject constructor(
        private val shiftRepository: IShiftRepository,
        private val fiscalSettingsRepo: IFiscalSettingsRepo
) : IOpenShiftIfClosedUC {
    override suspend fun execute() {
        val isShiftOpen = shiftRepository.isAppShiftOpen().awaitFirst()
        val fiscalTypeIsCloud = fiscalSettingsRepo.fiscalType == FiscalType.CLOUD

        shiftRepository.openShift(!fiscalTypeIsCloud, !isShiftOpen).await()
    }
}
