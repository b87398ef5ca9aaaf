/*
 * Four caller flags map to one ButtonState for the gift card button, as ByGiftCardAvailabilityUC
 * does.
 */
package com.evdano.mobile.pos.usecase.payment

import com.evdano.mobile.domain.payment.ButtonState

interface IByGiftCardAvailabilityUC {
    fun execute(
        isInProgress: Boolean,
        isOperationAdvance: Boolean,
        isZeroToPay: Boolean,
        isPrepaid: Boolean
    ): ButtonState
}
