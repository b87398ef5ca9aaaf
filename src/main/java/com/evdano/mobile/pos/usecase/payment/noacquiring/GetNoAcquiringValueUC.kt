/*
 * Reports the no-acquiring option as active only when the local setting is exactly true and the
 * regional toggles report acquiring enabled.
 */
package com.evdano.mobile.pos.usecase.payment.noacquiring

import com.evdano.mobile.localsettings.ILocalSettingsRepo
import com.evdano.mobile.region.uc.IGetRegionalTogglesUC
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class GetNoAcquiringValueUC @Inject constructor(
    private val prefs: ILocalSettingsRepo,
    private val getRegionalTogglesUC: IGetRegionalTogglesUC,
) : IGetNoAcquiringValueUC {

    /**
     * The == true check treats a null setting as false. Because && short-circuits, runBlocking
     * blocks the caller only when the setting is true.
     */
    override fun execute(): Boolean = prefs.isNoAcquiringEnabled == true
                && runBlocking { getRegionalTogglesUC.execute() }.isAcquiringEnabled

}
