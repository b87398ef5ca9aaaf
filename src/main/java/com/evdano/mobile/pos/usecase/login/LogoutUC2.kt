/*
 * Logout that clears PIOT diagnostics and then the current feature toggles, one after the other;
 * if the first clear throws, the exception propagates and the toggles stay uncleared.
 */
package com.evdano.mobile.pos.usecase.login

import com.evdano.mobile.configuration.repository.local.ICurrentFeatureTogglesRepository
import com.evdano.mobile.piot.repository.IPiotDiagnosticsRepository

import javax.inject.Inject

class LogoutUC2 @Inject constructor(
        private val piotDiagnosticsRepository: IPiotDiagnosticsRepository,
        private val currentFeatureTogglesRepository: ICurrentFeatureTogglesRepository,
) : ILogoutUC {
    override suspend fun execute() {
        piotDiagnosticsRepository.clear()
        currentFeatureTogglesRepository.clear()
    }
}
