/*
 * Chooses the one warning hint shown over the catalog by checking conditions in a fixed priority
 * order and returning the first that holds. If marking is off or the marking payment check fails,
 * no hint is shown. Otherwise an ESP AIDL disconnect outranks a Chestny local error, which
 * outranks emergency mode. Reordering the checks changes which hint wins when several apply.
 */
package com.evdano.mobile.pos.view.main.assortment

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.domain.PiotMode
import com.evdano.mobile.piot.models.EspAidlStatus
import com.evdano.mobile.piot.uc.IIsMarkingPaymentMadeOrNotRequiredUC
import com.evdano.mobile.piot.uc.IPiotStatusEspAidlUC
import com.evdano.mobile.pos.usecase.chestnylocal.ChestnyState
import com.evdano.mobile.pos.usecase.chestnylocal.IChestnyLocalStateUC
import com.evdano.mobile.pos.usecase.chestnylocal.IIsChestnyLocalRequiredUC
import com.evdano.mobile.pos.usecase.IEmergencyModeAvailableUC
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo

import javax.inject.Inject

class WarningHintStateUC2 @Inject constructor(
    private val kkmPrefHelper: IKkmPrefHelper,
    private val emergencyModeAvailableUC: IEmergencyModeAvailableUC,
    private val chestnyLocalStatusUC: IChestnyLocalStateUC,
    private val isChestnyLocalRequiredUC: IIsChestnyLocalRequiredUC,
    private val piotStatusEspAidlUC: IPiotStatusEspAidlUC,
    private val markingSettingsRepository: IMarkingSettingsRepo,
    private val isMarkingPaymentMadeOrNotRequired: IIsMarkingPaymentMadeOrNotRequiredUC,
) : IWarningHintStateUC2 {

    override suspend fun execute(): CatalogWarningHintState {
        // These two gates come first, so while either fails no hint appears at all, even with
        // emergency mode on.
        if (!markingSettingsRepository.isMarkingEnabled) {
            return CatalogWarningHintState.None
        }
        if (!isMarkingPaymentMadeOrNotRequired.execute()) {
            return CatalogWarningHintState.None
        }
        // The AIDL status is only queried in ESP mode; any other PiotMode skips straight to the
        // Chestny check.
        if (markingSettingsRepository.piotMode == PiotMode.ESP) {
            if (piotStatusEspAidlUC.execute() == EspAidlStatus.DISCONNECTED) {
                return CatalogWarningHintState.Visible.PiotEspAidlError
            }
        }
        if (isChestnyLocalRequiredUC.execute()) {
            // Any state other than Ready counts as an error, but only when the local module is
            // required.
            if (chestnyLocalStatusUC.execute() != ChestnyState.Ready) {
                return CatalogWarningHintState.Visible.ChestnyLocalError
            }
        }
        // Both must hold; because of &&, the availability use case runs only when the preference
        // flag is set.
        if (kkmPrefHelper.isEmergencyModeEnabled && emergencyModeAvailableUC.execute()) {
            return CatalogWarningHintState.Visible.EmergencyModeEnabled
        }
        return CatalogWarningHintState.None
    }
}
