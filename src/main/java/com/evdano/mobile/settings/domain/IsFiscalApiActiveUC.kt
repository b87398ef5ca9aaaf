/*
 * Decides whether the fiscal API is active by combining a module feature toggle, the stored fiscal
 * type and the online fiscalization state.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import com.evdano.mobile.settings.remote.IOnlineFiscalizationRepo

import javax.inject.Inject

class IsFiscalApiActiveUC @Inject constructor(
    private val moduleConfiguration: ModuleConfiguration,
    private val fiscalSettingsRepo: IFiscalSettingsRepo,
    private val onlineFiscalizationRepo: IOnlineFiscalizationRepo
) : IIsFiscalApiActiveUC {

    /**
     * All three checks must hold; && short-circuits, so the repositories are read only when the
     * earlier checks pass.
     */
    override fun execute(): Boolean = moduleConfiguration.featureToggles.isFiscalApiEnabled &&
            fiscalSettingsRepo.fiscalType == FiscalType.CLOUD &&
            onlineFiscalizationRepo.onlineFiscalization.active
}
