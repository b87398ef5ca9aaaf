/*
 * Prints a one-item cash receipt on an IFiscalCore. Callers run this function object against the
 * core. It sets the cashier name and tax id, opens a receipt of recType, prints one item for summ,
 * totals the receipt, pays the whole total in cash and closes it. Each driver call receives
 * delegate.exceptionCallback.
 */
package com.evdano.mobile.components.kkm.orangebox.delegates

import com.evdano.mobile.components.kkm.model.Cashier
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxPaymentTypes
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxReceiptTypes
import com.zenvilin.drivers.fiscalcore.IFiscalCore

/**
 * Операция с наличными: открывает чек заданного типа, печатает позицию на сумму
 * и закрывает чек оплатой наличными.
 *
 */
internal class CashOperationAction(
    private val cashier: Cashier,
    private val delegate: OrangeBoxFiscalDelegate,
    private val recType: OrangeBoxReceiptTypes,
    private val summ: Double
) : (IFiscalCore) -> Unit {
    override fun invoke(tryToExecute: IFiscalCore) {
        // A null cashier name or INN is sent as an empty string, not skipped.
        tryToExecute.SetUserName(cashier.name ?: "", delegate.exceptionCallback)
        tryToExecute.SetCashierTaxId(cashier.inn ?: "", delegate.exceptionCallback)
        tryToExecute.OpenRec(recType.value, delegate.exceptionCallback)
        tryToExecute.PrintRecItem("1", summ.toString(), recType.text, "", delegate.exceptionCallback)
        tryToExecute.PrintRecTotal(delegate.exceptionCallback)
        // The cash amount is read back with GetRecTotal after PrintRecTotal instead of reusing
        // summ, so the payment matches the total the core computed.
        tryToExecute.PrintRecItemPay(
            OrangeBoxPaymentTypes.CASH.value,
            tryToExecute.GetRecTotal(delegate.exceptionCallback), OrangeBoxPaymentTypes.CASH.text, delegate.exceptionCallback
        )
        tryToExecute.CloseRec(delegate.exceptionCallback)
    }
}
