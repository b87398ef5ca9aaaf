/*
 * Completes an expense in cloud mode. It sends the expense to the remote POS API as a cash-out and
 * then saves the receipt locally with the cloud flag set to true. The local save runs only if the
 * remote call succeeds, so a failed upload leaves no local receipt.
 */
package com.evdano.mobile.expencereceipt.usecase

import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.domain.Expense
import com.evdano.mobile.expencereceipt.processing.ExpenseReceiptConnectionException
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.common.urlEncodeUtf8
import com.evdano.mobile.poscore.local.IDataRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class FinishExpenseCloudUC @Inject constructor(
    private val dataRepository: IDataRepository,
    private val cashierRepository: ICashierRepository,
    private val posRemoteApi: PosRemoteApi,
    private val mapper: ExpenseMsCashOperationTOMapper,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IFinishExpenseCloudUC {

    override suspend fun execute(expense: Expense) = withContext(dispatcher) {
        // A cashier must be set; if it is null, this throws a NullPointerException before anything
        // is sent.
        val cashier = cashierRepository.cashier!!

        try {
            // The cashier uuid is URL-encoded as UTF-8 before it goes to the API, and await
            // suspends until the Rx call completes or fails.
            posRemoteApi.cashOut(mapper.toTO(expense), cashier.uuid.urlEncodeUtf8()).await()
        } catch (t: Throwable) {
            // Network failures are wrapped in ExpenseReceiptConnectionException so callers can
            // tell connectivity problems apart; any other error is rethrown unchanged.
            throw if (RemoteApiManager.RetrofitErrors.isNetworkError(t)) {
                ExpenseReceiptConnectionException(t)
            } else {
                t
            }
        }

        dataRepository.saveExpenseReceipt(cashier.name, cashier.uuid, expense, true)
    }
}
