/*
 * Records the cash part of a demand cheque as a payment line. It then reads the receipt total from
 * the driver and may print a second cash line labelled as change.
 */
package com.evdano.mobile.components.kkm.orangebox.delegates

import com.evdano.mobile.components.common.utils.HUNDRED
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxPaymentTypes
import com.zenvilin.drivers.fiscalcore.IFiscalCore
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

internal class PrintCashPayment(private val chequeData: KkmChequeData.Demand, private val delegate: OrangeBoxFiscalDelegate) : (IFiscalCore) -> Unit {
    override operator fun invoke(tryToExecute: IFiscalCore) {
        // Falls back to the positions total when no cash amount is given
        val amount = chequeData.cash.divide(HUNDRED) ?: chequeData.positions.sumOf { it.sum ?: (it.price * it.quantity) }
        tryToExecute.PrintRecItemPay(
            OrangeBoxPaymentTypes.CASH.value,
            String.format(
                Locale.US, "%.2f",
                amount.setScale(2, RoundingMode.HALF_UP).toDouble()
            ),
            OrangeBoxPaymentTypes.CASH.text.uppercase(),
            delegate.exceptionCallback
        )
        val chequeTotal = tryToExecute.GetRecTotal(delegate.exceptionCallback)
        // The driver's total goes to BigDecimal through a double, and the paid amount is
        // subtracted from it. For example, a total of 80.00 and an amount of 100.00 give -20.00.
        val change: BigDecimal = (BigDecimal.valueOf(chequeTotal.toDouble()) - amount).setScale(2, RoundingMode.HALF_UP)
        // A result of zero or more ends the method here. Only a negative difference, as in that
        // example, is printed as the change line.
        if (change >= BigDecimal.ZERO) return
        tryToExecute.PrintRecItemPay(
            OrangeBoxPaymentTypes.CASH.value,
            String.format(Locale.US, "%.2f", change.setScale(2, RoundingMode.HALF_UP).toDouble()),
            "СДАЧА:",
            delegate.exceptionCallback
        )
    }
}
