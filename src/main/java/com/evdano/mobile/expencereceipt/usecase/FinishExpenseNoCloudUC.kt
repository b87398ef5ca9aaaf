/*
 * Completes an expense without the cloud by saving the receipt only locally, under the current
 * cashier and with the cloud flag set to false.
 */
package com.evdano.mobile.expencereceipt.usecase

import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.domain.Expense
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.local.IDataRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FinishExpenseNoCloudUC @Inject constructor(
    private val dataRepository: IDataRepository,
    private val cashierRepository: ICashierRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IFinishExpenseNoCloudUC {

    override suspend fun execute(expense: Expense) = withContext(dispatcher) {
        // As in the cloud variant, a missing cashier throws a NullPointerException; no remote call
        // is made here.
        val cashier = cashierRepository.cashier!!

        dataRepository.saveExpenseReceipt(cashier.name, cashier.uuid, expense, false)
    }
}
