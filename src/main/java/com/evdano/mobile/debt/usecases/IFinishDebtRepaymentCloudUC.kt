/*
 * Contract for finishing a given debt repayment; suspends until done.
 */
package com.evdano.mobile.debt.usecases

import com.evdano.mobile.domain.debtrepayment.DebtRepayment

interface IFinishDebtRepaymentCloudUC {
    suspend fun execute(debtRepayment: DebtRepayment)
}
