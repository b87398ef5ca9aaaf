/*
 * Three flags give the no-cash button's state; NoCashAvailabilityUC can also hide it.
 */
package com.evdano.mobile.pos.usecase.payment

import com.evdano.mobile.domain.payment.ButtonState

interface INoCashAvailabilityUC {
    fun execute(isInProgress: Boolean, isZeroToPay: Boolean, isPrepaidByQr: Boolean): ButtonState
}
