/*
 * A suspending lookup of a debt repayment by msId whose result may be null.
 */
package com.evdano.mobile.debt

import com.evdano.mobile.domain.debtrepayment.DebtRepayment

interface IOperationsRepositoryForDebt {
    suspend fun getDebtRepayment(msId: String): DebtRepayment?
}
