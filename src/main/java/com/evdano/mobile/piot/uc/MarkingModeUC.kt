/*
 * Maps the marking state to one IMarkingModeUC.Result by checking gates in a fixed order: regional
 * visibility, the enabled flag, payment, then PIOT mode and validation type. An earlier failure
 * masks later ones, so disabled marking yields NOT_ENABLED even when unpaid.
 */
package com.evdano.mobile.piot.uc

import com.evdano.mobile.domain.PiotMode
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.region.uc.IGetRegionalTogglesUC
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo
import javax.inject.Inject

class MarkingModeUC @Inject constructor(
        private val getRegionalTogglesUC: IGetRegionalTogglesUC,
        private val markingSettings: IMarkingSettingsRepo,
        private val isMarkingPaymentMadeOrNotRequired: IIsMarkingPaymentMadeOrNotRequiredUC
) : IMarkingModeUC {
    override suspend fun execute(): IMarkingModeUC.Result {
        val toggles = getRegionalTogglesUC.execute()
        if (toggles.isMarkingModeShowingRequired.not()) return IMarkingModeUC.Result.HIDDEN

        val isMarkingEnabled = markingSettings.isMarkingEnabled
        if (isMarkingEnabled.not()) return IMarkingModeUC.Result.NOT_ENABLED

        if (isMarkingPaymentMadeOrNotRequired.execute().not()) return IMarkingModeUC.Result.NOT_PAID

        // ESP mode wins over the validation type, so chestnyValidationType is read only for modes
        // other than ESP.
        if (markingSettings.piotMode == PiotMode.ESP) return IMarkingModeUC.Result.TS_PIOT

        return when (markingSettings.chestnyValidationType) {
            Settings.ChestnyLocalValidationMode.ONLINE_AND_LOCAL -> {
                IMarkingModeUC.Result.CHESTNY_ONLINE_AND_LOCAL
            }
            else -> {
                IMarkingModeUC.Result.CHESTNY_ONLINE
            }
        }
    }
}
