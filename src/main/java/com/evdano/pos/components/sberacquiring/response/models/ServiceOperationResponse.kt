/*
 * Immutable result of a service operation, carrying only its receipt text.
 */
package com.evdano.pos.components.sberacquiring.response.models

data class ServiceOperationResponse(
    val receipt: String,
)
