/*
 * Prepares the driver for a new receipt: it sets the print flag, then the cashier name and tax id,
 * and then opens the receipt with the mapped operation type. Each step reports errors through the
 * delegate's exception callback.
 */
package com.evdano.mobile.components.kkm.orangebox.delegates

import com.evdano.mobile.components.kkm.model.Cashier
import com.evdano.mobile.components.kkm.model.ProductOperationType
import com.evdano.mobile.components.kkm.orangebox.utils.mapOrangeBoxReceiptType
import com.zenvilin.drivers.fiscalcore.IFiscalCore

internal class OpenDemandCheque(
    private val printCriteria: Boolean,
    private val delegate: OrangeBoxFiscalDelegate,
    private val cashier: Cashier,
    private val operationType: ProductOperationType
) : (IFiscalCore) -> Unit {
    override operator fun invoke(tryToExecute: IFiscalCore) {
        tryToExecute.ForcePrintForm(printCriteria, delegate.exceptionCallback)
        // A missing cashier name or tax id is sent as an empty string.
        tryToExecute.SetUserName(cashier.name ?: "", delegate.exceptionCallback)
        tryToExecute.SetCashierTaxId(cashier.inn ?: "", delegate.exceptionCallback)
        tryToExecute.OpenRec(operationType.mapOrangeBoxReceiptType(), delegate.exceptionCallback)
    }
}
