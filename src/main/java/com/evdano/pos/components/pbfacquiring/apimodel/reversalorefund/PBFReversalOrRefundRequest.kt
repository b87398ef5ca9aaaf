/*
 * A reversal or refund request: currency, amount and reference number are required text, while
 * trxId and receipt width are optional.
 */
package com.evdano.pos.components.pbfacquiring.apimodel.reversalorefund

class PBFReversalOrRefundRequest(
        val currency: String,
        val amount: String,
        val referenceNumber: String,
        val trxId: String? = null,
        val receiptWidth: String? = null
)
