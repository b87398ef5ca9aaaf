/*
 * A service operation result: a code and description, plus receipt text that may be null.
 */
package com.evdano.pos.components.pbfacquiring.apimodel

class PBFServiceOperationResponse (
        val responseCode: String,
        val responseDescription: String,
        val receiptData: String?
)
