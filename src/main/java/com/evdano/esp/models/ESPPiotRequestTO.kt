/*
 * Holds the request body, a list of codes and the calling client's details, which
 * kotlinx.serialization encodes with a custom serializer for the codes.
 */
package com.evdano.esp.models

import com.evdano.esp.utils.Base64CisListSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ESPPiotRequestTO(
    @Serializable(with = Base64CisListSerializer::class)
    val codes: List<String>,

    @SerialName("client_info")
    val clientInfo: ClientInfo
) {

    @Serializable
    data class ClientInfo(
        val name: String,
        val version: String,
        val id: String,
        val token: String
    )
}
