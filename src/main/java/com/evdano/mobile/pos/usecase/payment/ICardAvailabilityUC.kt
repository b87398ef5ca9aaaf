/*
 * Three flags give the card button's state, as in CardAvailabilityUC.
 */
package com.evdano.mobile.pos.usecase.payment

import com.evdano.mobile.domain.payment.ButtonState

interface ICardAvailabilityUC {
    fun execute(isInProgress: Boolean, isZeroToPay: Boolean, isPrepaidByQr: Boolean): ButtonState
}
