/*
 * QR button contract; unlike its siblings, it takes a flag for prepayment by means other than QR.
 */
package com.evdano.mobile.pos.usecase.payment

import com.evdano.mobile.domain.payment.ButtonState

interface IQrAvailabilityUC {
    fun execute(isInProgress: Boolean, isZeroToPay: Boolean, isPrepaidByNoQr: Boolean): ButtonState
}
