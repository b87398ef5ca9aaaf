/*
 * Serializable status payload with both fields required; newVersion is read from the key
 * new_version.
 */
package com.evdano.pos.components.piot.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ChestnyStatusInfo(
    @SerialName("new_version")
    val newVersion: Long,
    val message: String,
)
