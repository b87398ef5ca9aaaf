/*
 * Two flags give the full cash button's state, as in FullCashAvailabilityUC.
 */
package com.evdano.mobile.pos.usecase.payment

import com.evdano.mobile.domain.payment.ButtonState

interface IFullCashAvailabilityUC {
    fun execute(isInProgress: Boolean, isPrepaidByQr: Boolean): ButtonState
}
