/*
 * The mixed payment button follows the card button's rule: never hidden, greyed out during a
 * payment, with nothing owed, or after QR prepayment.
 */
package com.evdano.mobile.pos.usecase.payment

import com.evdano.mobile.domain.payment.ButtonState
import javax.inject.Inject

class MixedAvailabilityUC @Inject constructor() : IMixedAvailabilityUC {

    override fun execute(isInProgress: Boolean, isZeroToPay: Boolean, isPrepaidByQr: Boolean): ButtonState {
        return if (isInProgress || isZeroToPay || isPrepaidByQr) ButtonState.DISABLED else ButtonState.ENABLED
    }
}
