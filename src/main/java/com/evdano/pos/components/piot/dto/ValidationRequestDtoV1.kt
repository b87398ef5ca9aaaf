/*
 * Serializable request body carrying plain cis strings under the serial name cis_list.
 */
package com.evdano.pos.components.piot.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidationRequestDtoV1(
    @SerialName("cis_list")
    val cisList: List<String>
)
