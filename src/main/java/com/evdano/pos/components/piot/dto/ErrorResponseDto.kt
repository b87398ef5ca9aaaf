/*
 * Serializable carrier for one required integer error code.
 */
package com.evdano.pos.components.piot.dto

import kotlinx.serialization.Serializable

@Serializable
class ErrorResponseDto(
    val errorCode: Int
)
