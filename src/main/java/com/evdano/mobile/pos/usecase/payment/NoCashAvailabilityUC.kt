/*
 * Hides the no-cash button unless the no-acquiring value use case returns true. Once shown, it is
 * greyed out during a payment, when nothing is owed, or after QR prepayment.
 */
package com.evdano.mobile.pos.usecase.payment

import com.evdano.mobile.domain.payment.ButtonState
import com.evdano.mobile.pos.usecase.payment.noacquiring.IGetNoAcquiringValueUC
import javax.inject.Inject

class NoCashAvailabilityUC @Inject constructor(
    private val noAcquiringValueUC: IGetNoAcquiringValueUC
) : INoCashAvailabilityUC {

    override fun execute(isInProgress: Boolean, isZeroToPay: Boolean, isPrepaidByQr: Boolean): ButtonState {
        return if (!noAcquiringValueUC.execute()) ButtonState.ABSENT
            else if(isInProgress || isZeroToPay || isPrepaidByQr) ButtonState.DISABLED
            else ButtonState.ENABLED
    }
}
