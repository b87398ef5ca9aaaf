/*
 * The full cash button is never hidden and, unlike the card button, ignores a zero sum; only a
 * running payment or QR prepayment greys it.
 */
package com.evdano.mobile.pos.usecase.payment

import com.evdano.mobile.domain.payment.ButtonState
import javax.inject.Inject

class FullCashAvailabilityUC @Inject constructor() : IFullCashAvailabilityUC {

    override fun execute(isInProgress: Boolean, isPrepaidByQr: Boolean): ButtonState {
        return if (isInProgress || isPrepaidByQr) ButtonState.DISABLED else ButtonState.ENABLED
    }
}
