/*
 * Uses the same cis_list name as ValidationRequestDtoV1, but each entry is an object holding cis
 * and an optional pg.
 */
package com.evdano.pos.components.piot.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidationRequestDtoV2(
    @SerialName("cis_list")
    val cisList: List<ValidationRequestCisItemDto>
)
