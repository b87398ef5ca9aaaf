/*
 * Four caller flags map to one ButtonState for the advance button, as ByAdvanceAvailabilityUC
 * does.
 */
package com.evdano.mobile.pos.usecase.payment

import com.evdano.mobile.domain.payment.ButtonState

interface IByAdvanceAvailabilityUC {
    fun execute(
        isInProgress: Boolean,
        isOperationAdvance: Boolean,
        isZeroToPay: Boolean,
        isPrepaid: Boolean
    ): ButtonState
}
