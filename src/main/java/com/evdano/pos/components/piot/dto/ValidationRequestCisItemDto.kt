/*
 * Holds one cis string with an optional pg value, which is null when omitted.
 */
package com.evdano.pos.components.piot.dto

import kotlinx.serialization.Serializable

@Serializable
data class ValidationRequestCisItemDto(
    val cis: String,
    val pg: Int? = null
)
