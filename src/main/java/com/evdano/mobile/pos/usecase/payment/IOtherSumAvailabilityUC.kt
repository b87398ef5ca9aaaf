/*
 * Three flags give the other-sum button's state, as in OtherSumAvailabilityUC.
 */
package com.evdano.mobile.pos.usecase.payment

import com.evdano.mobile.domain.payment.ButtonState

interface IOtherSumAvailabilityUC {
    fun execute(isInProgress: Boolean, isZeroToPay: Boolean, isPrepaidByQr: Boolean): ButtonState
}
