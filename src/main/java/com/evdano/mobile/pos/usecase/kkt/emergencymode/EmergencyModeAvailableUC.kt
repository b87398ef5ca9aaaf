/*
 * Decides whether emergency (autonomous) mode may be offered. It reads the stored code validation
 * mode, the fiscal type and a KKT support flag, and answers true only when all three conditions
 * agree.
 */
package com.evdano.mobile.pos.usecase.kkt.emergencymode

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.IEmergencyModeAvailableUC
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo

import javax.inject.Inject

class EmergencyModeAvailableUC @Inject constructor(
    private val settingsRepository: ISettingsRepository,
    private val kkmPrefHelper: IKkmPrefHelper,
    private val fiscalSettingsRepo: IFiscalSettingsRepo
) : IEmergencyModeAvailableUC {

    override fun execute(): Boolean {
        // Missing DB settings give a null mode, which matches neither allowed value, so the result
        // is false.
        val mode = settingsRepository.getDbSettings()?.codeValidationMode
        val isCorrectCodeValidationMode = mode == Settings.CodeValidationMode.IGNORE_TIMED_OUT
                || mode == Settings.CodeValidationMode.SALE_EVERYTHING
        val isFiscalSettingsCloud = fiscalSettingsRepo.fiscalType == FiscalType.CLOUD
        val isSupportedByKkt = kkmPrefHelper.isEmergencyModeSupportedByKkt
        // Example: `SALE_EVERYTHING` with KKT support but a `CLOUD` fiscal type gives true && true
        // && !true, so the result is false.
        return isCorrectCodeValidationMode && isSupportedByKkt && !isFiscalSettingsCloud
    }
}
