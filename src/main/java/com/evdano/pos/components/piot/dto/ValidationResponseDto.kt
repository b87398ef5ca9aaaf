/*
 * Serializable wrapper that holds the list of validation results returned in one response.
 */
package com.evdano.pos.components.piot.dto

import kotlinx.serialization.Serializable

@Serializable
data class ValidationResponseDto(
    val results: List<ValidationResultResponseDto>
)
