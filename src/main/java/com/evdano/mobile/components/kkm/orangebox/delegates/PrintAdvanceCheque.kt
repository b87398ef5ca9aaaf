/*
 * Prints a one-position advance receipt on the fiscal core and returns nothing. The calls run in a
 * fixed order: the print form flag and cashier setup, then OpenRec with a type mapped from the
 * operation, then the tax and tag attributes and the single item line. After that come optional
 * extra text, the client address and client tags, then PrintRecTotal, the cash and card payment
 * lines, and finally CloseRec. Every call passes the delegate's exception callback.
 */
package com.evdano.mobile.components.kkm.orangebox.delegates

import com.evdano.mobile.components.common.utils.HUNDRED
import com.evdano.mobile.components.common.utils.mapTaxRate
import com.evdano.mobile.components.kkm.model.Cashier
import com.evdano.mobile.components.kkm.model.ChequePosition
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.components.kkm.model.PaymentProperty
import com.evdano.mobile.components.kkm.model.ProductOperationType
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxFNState
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxOperationMode
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxPaymentTypes
import com.evdano.mobile.components.kkm.orangebox.utils.mapOrangeBoxReceiptType
import com.evdano.mobile.components.kkm.orangebox.utils.mapToOrangeBoxValue
import com.evdano.mobile.components.kkm.utils.FiscalDocTags
import com.zenvilin.drivers.fiscalcore.IFiscalCore
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

internal class PrintAdvanceCheque(private val printCriteria: Boolean, private val delegate: OrangeBoxFiscalDelegate, private val cashier: Cashier,
                                 private val operationType: ProductOperationType, private val advancePosition: ChequePosition, private val chequeData: KkmChequeData.Advance):
        (IFiscalCore) -> Unit{
    override fun invoke(tryToExecute: IFiscalCore) {
        tryToExecute.ForcePrintForm(printCriteria, delegate.exceptionCallback)
        tryToExecute.SetUserName(cashier.name ?: "", delegate.exceptionCallback)
        tryToExecute.SetCashierTaxId(cashier.inn ?: "", delegate.exceptionCallback)
        tryToExecute.OpenRec(operationType.mapOrangeBoxReceiptType(), delegate.exceptionCallback)
        tryToExecute.SetItemTaxes(advancePosition.taxRate.mapTaxRate().orangeBoxValue, delegate.exceptionCallback)
        tryToExecute.SetShowTaxes(true, delegate.exceptionCallback)
        // The item property comes from the position type, while the payment property is always
        // ADVANCE for this receipt.
        tryToExecute.SetTagAttribute(FiscalDocTags.TAG_ITEM_PROPERTY.value, advancePosition.type.value.toString(), delegate.exceptionCallback)
        tryToExecute.SetTagAttribute(FiscalDocTags.TAG_PAYMENT_PROPERTY.value, PaymentProperty.ADVANCE.mapToOrangeBoxValue(),
                delegate.exceptionCallback)
        // The line amount is the position price times its quantity.
        tryToExecute.PrintRecItem(advancePosition.quantity.toString(), advancePosition.price.toString(), advancePosition.name, "", delegate.exceptionCallback)
        chequeData.extraTextInfo?.also {
            tryToExecute.PrintLine(0, it, delegate.exceptionCallback)
        }
        // The number of registrations made is passed as the registration number whose operating
        // mode is checked below.
        val countOfFNRegistrations = tryToExecute.FNGetRegistrationsMade(delegate.exceptionCallback)
        val clientContact = chequeData.clientContact
        // The client address is sent only when the FN is in fiscal, non-autonomous mode
        if (tryToExecute.FNGetState(delegate.exceptionCallback) == OrangeBoxFNState.FISCAL_MODE.value &&
                tryToExecute.FNGetOpModeByNum(countOfFNRegistrations, delegate.exceptionCallback)
                != OrangeBoxOperationMode.AUTONOMOUS.value) {
            // Even in the allowed mode, a null or empty contact is not sent.
            if (clientContact.isNullOrEmpty().not()) {
                tryToExecute.SendClientAddress(clientContact, delegate.exceptionCallback)
            }
        }
        chequeData.clientInfo?.let {
            // Client INN and name are written only as a pair: if either is null or blank, neither
            // tag is set.
            if(it.inn.isNullOrBlank().not() && it.name.isNullOrBlank().not()) {
                tryToExecute.SetTagAttribute(FiscalDocTags.TAG_CHEQUE_CLIENT_INN.value, it.inn, delegate.exceptionCallback)
                tryToExecute.SetTagAttribute(FiscalDocTags.TAG_CHEQUE_CLIENT_NAME.value, it.name, delegate.exceptionCallback)
            }
        }
        // The total is closed before any payment lines are printed. When both the cash and the
        // card amounts are zero, no payment line is printed at all.
        tryToExecute.PrintRecTotal(delegate.exceptionCallback)
        if(chequeData.cash > BigDecimal.ZERO){
            // The cash amount is divided by HUNDRED to give the paid sum used for both the payment
            // line and the change check.
            val sumToPay = (chequeData.cash.divide(HUNDRED)) ?: ((advancePosition.sum ?: (advancePosition.price * advancePosition.quantity)))
            val paymentType = OrangeBoxPaymentTypes.CASH.value
            // The sum is rounded half up to two places and formatted with Locale.US, so the
            // separator is always a dot; for example 150.005 becomes "150.01".
            val sum = String.format(Locale.US, "%.2f", sumToPay.setScale(2, RoundingMode.HALF_UP).toDouble())
            val text = OrangeBoxPaymentTypes.CASH.text.uppercase()
            tryToExecute.PrintRecItemPay(paymentType, sum, text, delegate.exceptionCallback)
            // The receipt total minus the cash paid; for example, a total of 120.00 and cash of
            // 150.00 give -30.00, which is printed as "-30.00" change. When the total is equal to
            // or above the cash, no change line is printed.
            val recTotal = BigDecimal.valueOf(tryToExecute.GetRecTotal(delegate.exceptionCallback).toDouble()).subtract(sumToPay).setScale(2, RoundingMode.HALF_UP)
            // A negative difference between the receipt total and the paid cash is printed as change
            if(recTotal < BigDecimal.ZERO) {
                tryToExecute.PrintRecItemPay(paymentType, String.format(Locale.US, "%.2f", recTotal.setScale(2, RoundingMode.HALF_UP).toDouble()),
                        "СДАЧА:", delegate.exceptionCallback)
            }
        }
        if(chequeData.noCash > BigDecimal.ZERO){
            // The card payment uses the same divide, round and format steps as cash, but no change
            // is computed for it.
            val sum = String.format(Locale.US, "%.2f", (chequeData.noCash.divide(HUNDRED)).setScale(2, RoundingMode.HALF_UP).toDouble())
            val paymentType = OrangeBoxPaymentTypes.CARD.value
            val text = OrangeBoxPaymentTypes.CARD.text.uppercase()
            tryToExecute.PrintRecItemPay(paymentType, sum, text, delegate.exceptionCallback)
        }
        tryToExecute.CloseRec(delegate.exceptionCallback)
    }
}
