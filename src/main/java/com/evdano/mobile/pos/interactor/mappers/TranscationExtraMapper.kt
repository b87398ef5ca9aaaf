/*
 * For an emergency cancel, returns a new payment info keeping only device type and amount;
 * otherwise returns the same instance.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.domain.CardPaymentInfo

import javax.inject.Inject

class TranscationExtraMapper @Inject constructor() {

    fun apply(emergencyCancel: Boolean, t: CardPaymentInfo): CardPaymentInfo {
        return if (emergencyCancel) {
            CardPaymentInfo(null, null, t.deviceType, null, t.amount, null)
        } else {
            t
        }
    }
}
