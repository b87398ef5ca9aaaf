/*
 * Reports emergency mode as usable only when the preference flag is on and the availability use
 * case agrees; the availability check is skipped when the flag is off.
 */
package com.evdano.mobile.pos.usecase

import com.evdano.mobile.components.common.IKkmPrefHelper
import javax.inject.Inject

class IsEmergencyModeEnabledAndAvailableUC @Inject constructor(
        private val kkmPrefHelper: IKkmPrefHelper,
        private val emergencyModeAvailableUC: IEmergencyModeAvailableUC
) : IIsEmergencyModeEnabledAndAvailableUC {

    override suspend fun execute(): Boolean {
        return kkmPrefHelper.isEmergencyModeEnabled &&
                emergencyModeAvailableUC.execute()
    }

}
