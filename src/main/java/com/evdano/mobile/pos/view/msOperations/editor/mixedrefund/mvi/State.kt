/*
 * Screen states: Init holds the demand id, contact and comment without a demand, Ready adds the
 * demand and the typed cash and card amounts with their validation states, and Error carries a
 * message.
 */
package com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.mvi

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.pos.common.createBigDecimalNullable
import java.math.BigDecimal

sealed class State {
    data class Ready(
            val demandId: BaseId,
            val contact: Contact,
            val demand: Demand,
            val cash: Amount = Amount("", Amount.AmountState.VALID),
            val card: Amount = Amount("", Amount.AmountState.VALID),
            val comment: String?
    ) : State() {
        /**
         * Computed once at construction by dividing the demand's total by 100, so 12345 becomes
         * 123.45; construction throws if totalSum is null.
         */
        val amount: BigDecimal = demand.totalSum!!.total.divide(100.toBigDecimal())

        data class Amount(val amountString: String, val state: AmountState) {
            enum class AmountState {
                VALID,
                ERROR_NOT_FILLED,
                ERROR_TOO_BIG,
            }

            // Parsed again from amountString on every read, and nullable, so callers must handle
            // text that yields no number.
            val amount: BigDecimal?
                get() = amountString.createBigDecimalNullable(false)
        }
    }

    data class Error(val message: String) : State()

    data class Init(
            val demandId: BaseId,
            val comment: String?,
            val contact: Contact
    ) : State()
}
