/*
 * Contract for a use case that produces a DebtRepayment when run.
 */
package com.evdano.mobile.debt.usecases

import com.evdano.mobile.domain.debtrepayment.DebtRepayment

interface IDebtRepaymentProcessingUC {
    suspend fun execute() : DebtRepayment
}
