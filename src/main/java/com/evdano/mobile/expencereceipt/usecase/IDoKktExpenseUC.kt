/*
 * Contract for running a positions-based expense operation on the cash register for a cashier. It
 * may return a Receipt or null.
 */
package com.evdano.mobile.expencereceipt.usecase

import com.evdano.mobile.components.kkm.model.CashierKkm
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.domain.Receipt

interface IDoKktExpenseUC {
    suspend fun execute(request: KkmChequeData.OperationWithPositions, cashier: CashierKkm, isNotElectronical: Boolean): Receipt?
}
