/*
 * Wraps the repository's current cashier into a CashierKkm; with no cashier, both the name and the
 * INN are passed as null.
 */
package com.evdano.mobile.expencereceipt.usecase

import com.evdano.mobile.components.kkm.model.CashierKkm
import com.evdano.mobile.datacart.ICashierRepository

import javax.inject.Inject

class GetCashierForKKtUC @Inject constructor(
        private val cashierRepository: ICashierRepository
) : IGetCashierForKKtUC {

    override fun execute() = cashierRepository.cashier.let { cashier ->
        CashierKkm(cashier?.name, cashier?.inn)
    }
}
