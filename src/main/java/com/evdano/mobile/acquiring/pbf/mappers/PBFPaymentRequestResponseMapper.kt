/*
 * Maps a sale between the acquiring model and the PBF API: toRequest builds the outgoing sale
 * request, and toPurchaseTransactionResult turns the PBF reply into a purchase result. The result
 * carries a status, card payment info and an optional slip to print.
 */
package com.evdano.mobile.acquiring.pbf.mappers

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.model.AcquiringTransaction
import com.evdano.mobile.acquiring.model.ProcessingStatus
import com.evdano.mobile.acquiring.model.PurchaseTransactionResult
import com.evdano.mobile.acquiring.model.SlipChequeForPrint
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.pos.components.pbfacquiring.apimodel.PBFSaleRequest
import com.evdano.pos.components.pbfacquiring.apimodel.PBFSaleResponse
import com.evdano.pos.components.pbfacquiring.apimodel.ResponseCode
import java.math.RoundingMode

class PBFPaymentRequestResponseMapper {

    /**
     * The amount, in kopecks, goes out as a whole-number string, rounded half up as the fiscal
     * receipt rounds it, so 15049.6 is sent as "15050".
     */
    fun toRequest(acquiringTransaction: AcquiringTransaction) =
        PBFSaleRequest(
            currency = "643", // код валюты по ISO 4217
            amount = acquiringTransaction.amount.setScale(0, RoundingMode.HALF_UP).toInt().toString()
        )

    fun toPurchaseTransactionResult(
        acquiringTransaction: AcquiringTransaction,
        response: PBFSaleResponse
    ) = with(PurchaseTransactionResult()) {
        // Only the approved response code counts as success. Any other value, including null, is
        // treated as a failed payment.
        transactionStatus = when (response.responseCode) {
            ResponseCode.OPERATION_IS_APPROVED.pbfValue -> ProcessingStatus.PAYMENT_SUCCESS
            else -> ProcessingStatus.PAYMENT_FAILED
        }
        // A null referenceNumber becomes an empty string. The amount is the requested one from the
        // transaction, since it is not read from the response.
        purchaseResult = CardPaymentInfo(
            response.referenceNumber ?: "",
            response.authorizationCode,
            AcquiringType.PBF.value,
            response.trxId,
            acquiringTransaction.amount,
            null
        )
        // The slip is assigned only when receiptData is present; otherwise the field keeps its
        // default.
        response.receiptData?.let { slipChequeForPrint = SlipChequeForPrint(it) }
        this
    }

}
