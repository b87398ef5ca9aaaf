/*
 * Bonuses screen state as initializing, ready with loaded BonusesData, or failed. Every case
 * carries the counterparty argument and the earn-bonuses choice.
 */
package com.evdano.mobile.pos.view.bonus.data

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.pos.model.domain.BonusesData
import java.math.BigDecimal

sealed class State {

    abstract val argCounterparty: Counterparty?

    data class Initializing(
        val earnBonusesSelected: Boolean,
        override val argCounterparty: Counterparty?,
        val isDemandWasStoppedByBonusesRecalcError: Boolean = false,
        val preDemandRecalculatedBonusesData: BonusesData? = null
    ) : State()

    /**
     * needToShowBonusesRecalculatedWarning defaults to false, so it is set only when a caller
     * passes true.
     */
    data class Ready(
        val earnBonusesSelected: Boolean,
        val data: BonusesData,
        override val argCounterparty: Counterparty?,
        val needToShowBonusesRecalculatedWarning: Boolean = false
    ) : State()

    /**
     * Error keeps totalPrice and the cause alongside a coarse Type, which sorts each failure as
     * NETWORK, HTTP or UNKNOWN.
     */
    data class Error(
        val earnBonusesSelected: Boolean,
        val type: Type,
        val totalPrice: BigDecimal,
        val cause: Throwable,
        override val argCounterparty: Counterparty?
    ) : State() {
        enum class Type { NETWORK, HTTP, UNKNOWN }
    }


}
