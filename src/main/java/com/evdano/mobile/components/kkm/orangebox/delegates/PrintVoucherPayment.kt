/*
 * Records one voucher payment line on the open receipt for an amount given in hundredths.
 */
package com.evdano.mobile.components.kkm.orangebox.delegates

import com.evdano.mobile.components.common.utils.HUNDRED
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxPaymentTypes
import com.zenvilin.drivers.fiscalcore.IFiscalCore
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

internal class PrintVoucherPayment(private val amount: BigDecimal, private val delegate: OrangeBoxFiscalDelegate) : (IFiscalCore) -> Unit {
    override operator fun invoke(tryToExecute: IFiscalCore) {
        // Dividing with scale 2 and half-up rounding gives a result even when the exact quotient
        // does not terminate. For example, 1234.5 gives 12.35 and is formatted with a dot.
        tryToExecute.PrintRecItemPay(
            OrangeBoxPaymentTypes.VOUCHER.value,
            String.format(
                Locale.US, "%.2f",
                amount.divide(HUNDRED, 2, RoundingMode.HALF_UP).toDouble()
            ),
            OrangeBoxPaymentTypes.VOUCHER.text.uppercase(),
            delegate.exceptionCallback
        )
    }
}
