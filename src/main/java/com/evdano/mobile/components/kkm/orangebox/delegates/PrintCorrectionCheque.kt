/*
 * Prints a correction receipt on the fiscal core. It sets the cashier name and tax ID, using empty
 * strings when the cashier or either field is null. It then opens a receipt of the correction
 * type, records the correction through FNMakeCorrectionRec and closes the receipt.
 */
package com.evdano.mobile.components.kkm.orangebox.delegates

import com.evdano.mobile.components.common.formatters.DateFormatter
import com.evdano.mobile.components.common.utils.mapTaxRate
import com.evdano.mobile.components.kkm.model.ChequeCorrection
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxReceiptTypes
import com.evdano.mobile.components.kkm.utils.mapCorrectionOperationType
import com.evdano.mobile.components.kkm.utils.mapCorrectionReceiptType
import com.zenvilin.drivers.fiscalcore.IFiscalCore

internal class PrintCorrectionCheque(private val correction: ChequeCorrection, private val delegate: OrangeBoxFiscalDelegate):
        (IFiscalCore) -> Unit{
    override fun invoke(tryToExecute: IFiscalCore) {
        tryToExecute.SetUserName(correction.cashier?.name ?: "", delegate.exceptionCallback)
        tryToExecute.SetCashierTaxId(correction.cashier?.inn ?: "", delegate.exceptionCallback)
        tryToExecute.OpenRec(OrangeBoxReceiptTypes.CORRECTION.value, delegate.exceptionCallback)
        // The cash and non-cash sums are passed in their toString form, without the division by
        // HUNDRED used for advance receipts. The next three amounts are fixed at "0.0", and the
        // tax value comes from mapping 0.
        tryToExecute.FNMakeCorrectionRec(correction.correctionType.mapCorrectionOperationType(),
                correction.cashSumm.toString(),
                correction.nonCashSumm.toString(),
                "0.0",
                "0.0",
                "0.0",
                0.mapTaxRate().orangeBoxValue,
                correction.isByOrder.mapCorrectionReceiptType(),
                correction.description,
                DateFormatter.dateFormat(correction.date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                correction.number,
                delegate.exceptionCallback)
        tryToExecute.CloseRec(delegate.exceptionCallback)
    }
}
