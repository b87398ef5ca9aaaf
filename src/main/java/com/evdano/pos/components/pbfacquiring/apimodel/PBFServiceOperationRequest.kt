/*
 * A service operation request whose only field, the receipt width, is optional text.
 */
package com.evdano.pos.components.pbfacquiring.apimodel

class PBFServiceOperationRequest(
    val receiptWidth: String? = null
)
