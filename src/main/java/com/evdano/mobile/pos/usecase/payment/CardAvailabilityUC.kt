/*
 * The card button is never hidden; it is greyed out while a payment runs, when nothing is owed, or
 * after QR prepayment.
 */
package com.evdano.mobile.pos.usecase.payment

import com.evdano.mobile.domain.payment.ButtonState
import javax.inject.Inject

class CardAvailabilityUC @Inject constructor() : ICardAvailabilityUC {

    override fun execute(isInProgress: Boolean, isZeroToPay: Boolean, isPrepaidByQr: Boolean): ButtonState {
        return if (isInProgress || isZeroToPay || isPrepaidByQr) ButtonState.DISABLED else ButtonState.ENABLED
    }
}
