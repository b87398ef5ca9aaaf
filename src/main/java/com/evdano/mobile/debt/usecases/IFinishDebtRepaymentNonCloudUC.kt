/*
 * Contract that FinishDebtRepaymentNonCloudUC implements to record finished repayments.
 */
package com.evdano.mobile.debt.usecases

import com.evdano.mobile.domain.debtrepayment.DebtRepayment

interface IFinishDebtRepaymentNonCloudUC {
    suspend fun execute(debtRepayment: DebtRepayment)
}
