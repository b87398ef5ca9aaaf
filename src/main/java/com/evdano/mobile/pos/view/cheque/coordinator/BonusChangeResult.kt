/*
 * Holds the bonus state mapped from a bonus-change screen result.
 */
package com.evdano.mobile.pos.view.cheque.coordinator

import com.evdano.mobile.pos.view.cheque.data.BonusState

data class BonusChangeResult(
    val bonusState: BonusState?
)
