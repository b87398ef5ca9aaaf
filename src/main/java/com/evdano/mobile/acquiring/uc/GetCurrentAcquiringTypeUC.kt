/*
 * Returns the acquiring type saved in preferences as the external type, and runs built-in
 * detection only when that saved value is UNKNOWN, so a saved known type always wins over the
 * device.
 */
package com.evdano.mobile.acquiring.uc

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.common.IAcqPrefHelper
import javax.inject.Inject

class GetCurrentAcquiringTypeUC @Inject constructor(
    private val acqPrefHelper: IAcqPrefHelper,
    private val detectBuildInAcquiringUC: IDetectBuildInAcquiringUC
): IGetCurrentAcquiringTypeUC {

    override suspend fun execute(): AcquiringType {
        val externalTypeFromPrefs = acqPrefHelper.externalAcquiringType.takeIf {
            it != AcquiringType.UNKNOWN
        }
        return externalTypeFromPrefs ?: detectBuildInAcquiringUC.execute()
    }
}
