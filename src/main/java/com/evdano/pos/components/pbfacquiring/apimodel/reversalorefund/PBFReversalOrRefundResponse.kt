/*
 * Like the sale result but without trxId: the code and description are required, and the other
 * fields are nullable.
 */
package com.evdano.pos.components.pbfacquiring.apimodel.reversalorefund

class PBFReversalOrRefundResponse (
    val responseCode: String,
    val responseDescription: String,
    val paymentMethod: String? = null,
    val receiptData: String? = null,
    val authorizationCode: String? = null,
    val referenceNumber: String? = null
)
