/*
 * The other-sum button is never hidden; any of in-progress, zero to pay or QR prepayment disables
 * it, as with the card button.
 */
package com.evdano.mobile.pos.usecase.payment

import com.evdano.mobile.domain.payment.ButtonState
import javax.inject.Inject

class OtherSumAvailabilityUC @Inject constructor() : IOtherSumAvailabilityUC {

    override fun execute(isInProgress: Boolean, isZeroToPay: Boolean, isPrepaidByQr: Boolean): ButtonState {
        return if (isInProgress|| isZeroToPay || isPrepaidByQr) ButtonState.DISABLED else ButtonState.ENABLED
    }
}
