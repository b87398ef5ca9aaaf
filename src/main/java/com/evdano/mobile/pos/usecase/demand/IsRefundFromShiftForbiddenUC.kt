/*
 * Forbids refunding only when the shift is closed and sale settings disable refunds from closed
 * shifts; an open shift never forbids it, whatever the setting.
 */
package com.evdano.mobile.pos.usecase.demand

import com.evdano.mobile.settings.remote.ISaleSettingsRepo
import javax.inject.Inject

class IsRefundFromShiftForbiddenUC @Inject constructor(
        private val saleSettingsRepo: ISaleSettingsRepo
) : IIsRefundFromShiftForbiddenUC {

    override fun execute(isShiftOpened: Boolean): Boolean {
        return !saleSettingsRepo.isRefundFromClosedShiftEnabled && !isShiftOpened
    }
}
