/*
 * Serializable wrapper that holds a list of ESPCodeResponseTO under codesResponse.
 */
package com.evdano.esp.models

import kotlinx.serialization.Serializable

@Serializable
data class ESPCodeResponseListTO(
    val codesResponse: List<ESPCodeResponseTO>
)
