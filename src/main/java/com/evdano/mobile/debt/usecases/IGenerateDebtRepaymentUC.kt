/*
 * Declares a suspending use case that produces a DebtRepayment without taking any input.
 */
package com.evdano.mobile.debt.usecases

import com.evdano.mobile.domain.debtrepayment.DebtRepayment

interface IGenerateDebtRepaymentUC {

    suspend fun execute(): DebtRepayment

}
