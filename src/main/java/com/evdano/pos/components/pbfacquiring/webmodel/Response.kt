/*
 * Describes the inner reply object from the acquiring web service, decoded with
 * kotlinx.serialization. When a key is absent, the three string fields default to empty text and
 * the optional ones default to null.
 */
package com.evdano.pos.components.pbfacquiring.webmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class Response(
    @SerialName("responseCode")
    val responseCode: String = "",
    @SerialName("responseDescription")
    val responseDescription: String = "",
    @SerialName("uid")
    val uid: String = "",
    @SerialName("receiptData")
    val receiptData: String? = null,
    @SerialName("authorizationCode")
    val authorizationCode: String? = null,
    @SerialName("referenceNumber")
    val referenceNumber: String? = null,
    @SerialName("trxId")
    val trxId: String? = null,
    @SerialName("paymentMethod")
    val paymentMethod: String? = null,
)
