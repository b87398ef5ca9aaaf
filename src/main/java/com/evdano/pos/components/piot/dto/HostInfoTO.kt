/*
 * Serializable data class with one optional host string defaulting to null.
 */
package com.evdano.pos.components.piot.dto

import kotlinx.serialization.Serializable

@Serializable
data class HostInfoTO(
    val host: String? = null
)
