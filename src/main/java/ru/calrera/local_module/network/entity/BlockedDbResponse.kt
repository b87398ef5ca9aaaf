/*
 * Holds the single required update_seq string parsed from a JSON object by Moshi.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockedDbResponse(
    @Json(name = "update_seq") val updateSec: String
)
