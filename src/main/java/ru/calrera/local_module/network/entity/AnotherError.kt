/*
 * Moshi-mapped error body with two required string fields, "error" and "reason".
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnotherError(
        @Json(name = "error")
        val error: String,
        @Json(name = "reason")
        val reason: String
)
