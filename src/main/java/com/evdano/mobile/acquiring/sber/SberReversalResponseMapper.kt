/*
 * Turns a Sber reversal response into a reverse result. Its fields map into CardPaymentInfo the
 * same way as SberPaymentResponseMapper's, and the receipt becomes the slip. No status is derived
 * from the response.
 */
package com.evdano.mobile.acquiring.sber

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.model.ReverseTransactionResult
import com.evdano.mobile.acquiring.model.SlipChequeForPrint
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.pos.components.sberacquiring.response.models.ReversalResponse
import java.math.BigDecimal
import javax.inject.Inject

class SberReversalResponseMapper @Inject constructor() {
    fun toReverseTransactionResult(response: ReversalResponse): ReverseTransactionResult =
        ReverseTransactionResult(
            cardPaymentInfo = with(response) {
                CardPaymentInfo(
                    rpnCode = rrn.toString(),
                    authCode = authorizationId,
                    deviceType = AcquiringType.SBER.value,
                    transactionId = invoiceNumber.toString(),
                    amount = BigDecimal(amount),
                    pan = pan
                )
            },
            slipCheque = SlipChequeForPrint(response.receipt)
        )
}
