/*
 * Response with a required code and description; payment method and receipt data default to null.
 */
package com.evdano.pos.components.pbfacquiring.apimodel

class PBFResponse(
        val responseCode: String,
        val responseDescription: String,
        val paymentMethod: String? = null,
        val receiptData: String? = null
)
