/*
 * Turns a Sber payment response into a purchase result. It copies the reference, authorization,
 * invoice, amount and pan fields into CardPaymentInfo, and the receipt text into a slip.
 */
package com.evdano.mobile.acquiring.sber

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.model.ProcessingStatus
import com.evdano.mobile.acquiring.model.PurchaseTransactionResult
import com.evdano.mobile.acquiring.model.SlipChequeForPrint
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.pos.components.sberacquiring.response.models.PaymentResponse
import java.math.BigDecimal
import javax.inject.Inject

class SberPaymentResponseMapper @Inject constructor() {
    /**
     * The status is always PAYMENT_SUCCESS, because nothing in the response is checked. Failed
     * payments must reach the caller some other way.
     */
    fun toPurchaseTransactionResult(paymentResponse: PaymentResponse): PurchaseTransactionResult =
        PurchaseTransactionResult(
            transactionStatus = ProcessingStatus.PAYMENT_SUCCESS,
            purchaseResult = with(paymentResponse) {
                // rrn and invoiceNumber are stored as strings. SberReversalRequestMapper parses
                // them back to numbers for a reversal.
                CardPaymentInfo(
                    rpnCode = rrn.toString(),
                    authCode = authorizationId,
                    deviceType = AcquiringType.SBER.value,
                    transactionId = invoiceNumber.toString(),
                    amount = BigDecimal(amount),
                    pan = pan
                )
            },
            slipChequeForPrint = SlipChequeForPrint(paymentResponse.receipt)
        )
}
