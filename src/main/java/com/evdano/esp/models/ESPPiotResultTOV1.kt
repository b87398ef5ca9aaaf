/*
 * Represents a result as either an Error with an optional code and message or a Success holding
 * code responses; a custom serializer picks which variant to decode from the JSON.
 */
package com.evdano.esp.models

import kotlinx.serialization.Serializable

@Serializable(with = ESPPiotResultTOV1Serializer::class)
sealed class ESPPiotResultTOV1 {

    @Serializable
    data class Error(
        val code: Int? = 0,
        val message: String? = ""
    ) : ESPPiotResultTOV1()

    @Serializable
    data class Success(
        val codesResponse: ESPCodeResponseListTO
    ) : ESPPiotResultTOV1()

}
