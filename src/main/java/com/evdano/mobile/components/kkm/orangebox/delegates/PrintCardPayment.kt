/*
 * Records the non-cash amount of a demand cheque as one card payment line on the open receipt,
 * with errors going to the delegate's exception callback.
 */
package com.evdano.mobile.components.kkm.orangebox.delegates

import com.evdano.mobile.components.common.utils.HUNDRED
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxPaymentTypes
import com.zenvilin.drivers.fiscalcore.IFiscalCore
import java.math.RoundingMode
import java.util.Locale

internal class PrintCardPayment(private val chequeData: KkmChequeData.Demand, private val delegate: OrangeBoxFiscalDelegate) : (IFiscalCore) -> Unit {
    /**
     * noCash is divided back from hundredths and rounded half-up to two places, so 12345 becomes
     * 123.45 and the string "123.45". Locale.US keeps a dot as the decimal separator on any device
     * locale.
     */
    override operator fun invoke(tryToExecute: IFiscalCore) {
        // Amounts are kept in hundredths and passed to the driver as a two-decimal string
        tryToExecute.PrintRecItemPay(
            OrangeBoxPaymentTypes.CARD.value,
            String.format(
                Locale.US, "%.2f",
                chequeData.noCash.divide(HUNDRED).setScale(2, RoundingMode.HALF_UP).toDouble()
            ),
            OrangeBoxPaymentTypes.CARD.text.uppercase(),
            delegate.exceptionCallback
        )
    }
}
