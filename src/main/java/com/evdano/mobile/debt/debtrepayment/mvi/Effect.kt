/*
 * Results that change the screen's data: loaded counterparty name and total debt, refund input
 * updates, comment edits, and confirm or back events.
 */
package com.evdano.mobile.debt.debtrepayment.mvi

import com.evdano.mobile.debt.debtrepayment.InputError
import java.math.BigDecimal

sealed class Effect {
    data class GotInitData(val counterpartyName: String, val overallDebtValue: BigDecimal) : Effect()

    /**
     * Carries the typed text beside its optional numeric value and optional error, so both travel
     * together; inputError defaults to null.
     */
    data class RefundDebtUpdated(
        val refundDebtInputRaw: String,
        val refundDebtInput: BigDecimal?,
        val refundDebtValue: BigDecimal,
        val inputError: InputError? = null) : Effect()

    data class CommentUpdated(val comment: String) : Effect()

    data object Confirm : Effect()
    data object Back: Effect()
}
