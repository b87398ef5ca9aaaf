/*
 * Decides which catalog warning hint to show from injected checks, returning a view state with
 * loading off. The Chestny local check wins over emergency mode, and nothing is shown when neither
 * applies.
 */
package com.evdano.mobile.pos.view.main.assortment

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.pos.usecase.chestnylocal.ChestnyState
import com.evdano.mobile.pos.usecase.chestnylocal.IChestnyLocalStateUC
import com.evdano.mobile.pos.usecase.chestnylocal.IIsChestnyLocalRequiredUC
import com.evdano.mobile.pos.usecase.IEmergencyModeAvailableUC
import javax.inject.Inject

@Deprecated("use WarningHintStateUC2")
class WarningHintStateUC @Inject constructor(
    private val kkmPrefHelper: IKkmPrefHelper,
    private val emergencyModeAvailableUC: IEmergencyModeAvailableUC,
    private val chestnyLocalStatusUC: IChestnyLocalStateUC,
    private val isChestnyLocalRequiredUC: IIsChestnyLocalRequiredUC,
    private val moduleConfiguration: ModuleConfiguration
) : IWarningHintStateUC {
    override suspend fun execute(): CatalogWarningHintViewState {
        return when {
            // Chestny status is queried only when Chestny local is required, since &&
            // short-circuits; any state other than Ready shows the hint.
            isChestnyLocalRequiredUC.execute() && chestnyLocalStatusUC.execute() != ChestnyState.Ready ->
                CatalogWarningHintViewState.Visible.ChestnyLocalError(isLoading = false)

            // Needs both the stored emergency mode flag and availability; availability is queried
            // only when the flag is set.
            kkmPrefHelper.isEmergencyModeEnabled && emergencyModeAvailableUC.execute() ->
                CatalogWarningHintViewState.Visible.EmergencyModeEnabled(isLoading = false)

            else -> CatalogWarningHintViewState.None
        }
    }
}
