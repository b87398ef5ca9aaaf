/*
 * Maps a refund or reversal between the card payment model and the PBF API. toRequest builds the
 * request from a stored CardPaymentInfo, and its rpnCode and transactionId become referenceNumber
 * and trxId. toReverseTransactionResult wraps the PBF reply, together with an amount the caller
 * supplies, into a reverse result.
 */
package com.evdano.mobile.acquiring.pbf.mappers

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.acquiringexceptions.CustomAcquiringException
import com.evdano.mobile.acquiring.model.ReverseTransactionResult
import com.evdano.mobile.acquiring.model.SlipChequeForPrint
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.pos.components.pbfacquiring.apimodel.reversalorefund.PBFReversalOrRefundRequest
import com.evdano.pos.components.pbfacquiring.apimodel.reversalorefund.PBFReversalOrRefundResponse
import java.math.BigDecimal
import java.math.RoundingMode

class PBFRefundRequestResponseMapper {

    /**
     * Throws when rpnCode is null. The amount, in kopecks, is rounded half up as the payment sent
     * it: 15049.8 gives "15050". intValueExact also throws ArithmeticException, outside the
     * declared type, if it exceeds Int.
     */
    @Throws(CustomAcquiringException::class)
    fun toRequest(transactionInfo: CardPaymentInfo) = PBFReversalOrRefundRequest(
        currency = "643",
        amount = transactionInfo.amount.setScale(0, RoundingMode.HALF_UP).intValueExact().toString(),
        referenceNumber = transactionInfo.rpnCode
            ?: throw CustomAcquiringException("referenceNumber is empty"),
        trxId = transactionInfo.transactionId
    )

    /**
     * The amount parameter is needed because the amount is not taken from the response. The caller
     * should pass the same amount it put in the request.
     */
    fun toReverseTransactionResult(
        response: PBFReversalOrRefundResponse,
        amount: BigDecimal
    ): ReverseTransactionResult {
        // The transaction id and pan are always null here, so a refund result cannot itself be
        // refunded through toRequest, which needs rpnCode and uses transactionId.
        val cardPaymentInfo = CardPaymentInfo(
            response.referenceNumber,
            response.authorizationCode,
            AcquiringType.PBF.value,
            transactionId = null,
            amount = amount,
            pan = null
        )
        // The result has no slip when the response carries no receiptData.
        val slipChequeForPrint = response.receiptData?.let { SlipChequeForPrint(it) }
        return ReverseTransactionResult(cardPaymentInfo, slipChequeForPrint)
    }
}
