/*
 * Declares the debt-repayment slice of the cheque contract: an amount, counterparty and optional
 * description go in, and the repayment is read back as processing data, a nullable operation and a
 * boolean check. It also declares clean with the same signature as IChequeRepositorySimple, so one
 * implementation satisfies both.
 */
package com.evdano.mobile.datacart

import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.debtrepayment.DebtRepaymentProcessingData

import java.math.BigDecimal

interface IChequeRepositoryForDebt {

    val counterparty: Counterparty?

    // Задолженность
    fun setDebtRepaymentData(amount: BigDecimal, counterparty: Counterparty, description: String?)

    val debtRepaymentProcessingData: DebtRepaymentProcessingData?

    fun initDebtRepayment(): Operation.DebtRepayment?

    val currentOpAsDebtRepaymentOperation: Operation.DebtRepayment?

    fun operationIsDebtRepayment() : Boolean

    fun getRequireCashier(): Cashier

    /**
     * this call will reset ChequeRepo data to original defaults
     */
    fun clean(didOperationJustFinish: Boolean)
}
