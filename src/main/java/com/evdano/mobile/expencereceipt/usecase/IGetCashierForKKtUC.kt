/*
 * Contract that supplies the cashier details passed to the cash register.
 */
package com.evdano.mobile.expencereceipt.usecase

import com.evdano.mobile.components.kkm.model.CashierKkm

interface IGetCashierForKKtUC {
    fun execute(): CashierKkm
}
