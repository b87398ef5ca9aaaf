/*
 * Describes one validation result, with request identity, timestamp, description and optional
 * result codes.
 */
package com.evdano.pos.components.piot.dto

import kotlinx.serialization.Serializable

/**
 * Only code and codes accept null, so every other property must decode to a non-null value.
 */
@Serializable
data class ValidationResultResponseDto(
    val version: String,
    val inst: String,
    val reqId: String,
    val description: String,
    val code: Int?,
    val reqTimestamp: Long,
    val codes: List<ValidationCodeResponseDto>?
)
