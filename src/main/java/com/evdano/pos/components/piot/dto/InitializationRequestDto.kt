/*
 * Serializable request body carrying one required, non-null token string.
 */
package com.evdano.pos.components.piot.dto

import kotlinx.serialization.Serializable

@Serializable
class InitializationRequestDto (
        val token: String
)
