/*
 * Builds a Sber reversal request from the CardPaymentInfo saved at payment time.
 */
package com.evdano.mobile.acquiring.sber

import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.pos.components.sberacquiring.request.models.ReversalRequest
import javax.inject.Inject

class SberReversalRequestMapper @Inject constructor() {
    fun toReversalRequest(info: CardPaymentInfo): ReversalRequest =
        with(info) {
            ReversalRequest(
                amount = amount.toLong(),
                invoiceNumber = transactionId?.toInt(),
                authorizationId = authCode,
                rrn = rpnCode?.toLong()
            )
        }
}
