/*
 * Reports whether the cash register counts as connected online, using a stored preference flag
 * together with the fiscal type held in the settings repository.
 */
package com.evdano.mobile.orders.fiscaltype

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo

import javax.inject.Inject

class FiscalTypeHelper @Inject constructor(
        private val fiscalSettingsRepo: IFiscalSettingsRepo,
        private val kkmPrefHelper: IKkmPrefHelper
) {

    @Deprecated("use IsKktOnlineConnectionUC")
    fun isKktOnlineConnection(): Boolean {
        // True when the preference flag is set or the fiscal type is CLOUD; since ||
        // short-circuits, the repository is not read when the flag is already true.
        return kkmPrefHelper.isKktOnlineConnection ||
                fiscalSettingsRepo.fiscalType == FiscalType.CLOUD
    }
}
