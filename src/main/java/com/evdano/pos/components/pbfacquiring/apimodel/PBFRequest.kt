/*
 * Request keyed by a required uid; currency, amount, reference number and full-report flag default
 * to null.
 */
package com.evdano.pos.components.pbfacquiring.apimodel

class PBFRequest(
        val uid: String,
        val currency: String? = null,
        val amount: String? = null,
        val referenceNumber: String? = null,
        val isFullReport: Boolean? = null
)
