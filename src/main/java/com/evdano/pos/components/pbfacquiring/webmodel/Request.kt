/*
 * Holds one serializable request: operation, ecrInfo and uid are required, while the other text
 * fields default to null, so each caller sets only what its operation uses.
 */
package com.evdano.pos.components.pbfacquiring.webmodel

import com.evdano.pos.components.pbfacquiring.apimodel.EcrInfo
import kotlinx.serialization.Serializable

@Serializable
class Request(
    val operation: String,
    val ecrInfo: EcrInfo,
    val uid: String,
    val currency: String? = null,
    val amount: String? = null,
    val referenceNumber :String? = null,
    val trxId: String? = null,
    val reportType : String? = null,
    val receiptFormat : String? = null,
    val receiptWidth : String? = null,
)
