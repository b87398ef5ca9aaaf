/*
 * Screen state has two shapes: Init holds only the counterparty identifiers, and Ready holds the
 * displayed data and inputs.
 */
package com.evdano.mobile.debt.debtrepayment.mvi

import com.evdano.mobile.debt.debtrepayment.InputError
import java.math.BigDecimal

sealed class State {

    data class Init(
        val counterpartyIndex: String,
        val counterpartySyncId: String) : State()

    /**
     * Holds the same refund fields as RefundDebtUpdated, so raw text survives even when
     * refundDebtInput is null.
     */
    data class Ready(
        val counterpartyName: String,
        val overallDebtValue: BigDecimal,
        val refundDebtInputRaw: String,
        val refundDebtInput: BigDecimal?,
        val refundDebtValue: BigDecimal,
        val commentInput: String,
        val inputError: InputError?) : State()

}
