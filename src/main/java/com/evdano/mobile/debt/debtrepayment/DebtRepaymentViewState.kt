package com.evdano.mobile.debt.debtrepayment

/**
 * Init mirrors the feature's Init state. Ready carries strings for display and a nullable input
 * error.
 */
sealed class DebtRepaymentViewState {

    object Init : DebtRepaymentViewState()

    data class Ready(
        val counterpartyName: String,
        val overallDebtValue: String,
        val refundDebtValue: String,
        val refundDebtInput: String,
        val commentInput: String,
        val inputError: InputError?
    ) : DebtRepaymentViewState()
}
