/*
 * A V2 result is either a list of code responses or an error, and ESPPiotResultTOSerializerV2
 * handles its serialization.
 */
package com.evdano.esp.models

import kotlinx.serialization.Serializable

@Serializable(with = ESPPiotResultTOSerializerV2::class)
sealed class ESPPiotResultTOV2 {

    @Serializable
    data class Success(val codesResponse: List<ESPCodeResponseTO>) : ESPPiotResultTOV2()

    @Serializable
    data class Error(val code: Int? = 0, val message: String? = "") : ESPPiotResultTOV2()
}
