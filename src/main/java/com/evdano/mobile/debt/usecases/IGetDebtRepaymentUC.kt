/*
 * Declares a suspending use case that returns the DebtRepayment for a given BaseId.
 */
package com.evdano.mobile.debt.usecases

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.debtrepayment.DebtRepayment

interface IGetDebtRepaymentUC {

    suspend fun execute(id: BaseId): DebtRepayment

}
