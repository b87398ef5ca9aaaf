/*
 * Answers whether a marking scan may proceed: it is true unless validation is required, the PIOT
 * mode is ESP and the ESP AIDL status is something other than CONNECTED.
 */
package com.evdano.mobile.piot.uc

import com.evdano.mobile.domain.PiotMode
import com.evdano.mobile.piot.models.EspAidlStatus
import com.evdano.mobile.pos.usecase.IIsChesniiValidationRequiredUC
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo
import com.evdano.pos.components.trackingcodeparser.TrackingType
import javax.inject.Inject

class IsPiotValidationNotRequiredOrReady @Inject constructor(
        private val piotStatus: IPiotStatusEspAidlUC,
        private val chestnyZnakValidationRequiredUC: IIsChesniiValidationRequiredUC,
        private val markingSettings: IMarkingSettingsRepo
) : IIsPiotValidationNotRequiredOrReady {

    override suspend fun execute(trackingType: TrackingType?, onTap: Boolean): Boolean {
        if (!chestnyZnakValidationRequiredUC.execute(trackingType, onTap)) return true

        // Only ESP mode depends on the AIDL connection, so any other mode passes without querying
        // the status.
        if (markingSettings.piotMode != PiotMode.ESP) return true

        return piotStatus.execute() == EspAidlStatus.CONNECTED
    }
}
