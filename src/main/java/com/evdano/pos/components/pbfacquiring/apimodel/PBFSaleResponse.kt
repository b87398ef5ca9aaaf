/*
 * Holds a sale result: a required code and description, plus optional receipt, authorization,
 * reference and transaction details.
 */
package com.evdano.pos.components.pbfacquiring.apimodel

class PBFSaleResponse (
    val responseCode: String,
    val responseDescription: String,
    val paymentMethod: String? = null,
    val receiptData: String? = null,
    val authorizationCode: String? = null,
    val referenceNumber: String? = null,
    val trxId: String? = null
)
