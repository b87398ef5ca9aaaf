/*
 * Holds the bonus state mapped from a payment-selection result.
 */
package com.evdano.mobile.pos.view.cheque.coordinator

import com.evdano.mobile.pos.view.cheque.data.BonusState

data class ChoosePaymentResult(
    val bonusState: BonusState?
)
