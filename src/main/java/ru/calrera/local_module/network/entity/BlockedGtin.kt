/*
 * Models one JSON list row with id, key, a rev holder and an optional document whose rev and pg
 * may be null.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Passes id and the constant "0" as the second base argument, where BlockedGtinChanges passes its
 * seq.
 */
@JsonClass(generateAdapter = true)
data class BlockedGtin(
    @Json(name = "id") val id: String,
    @Json(name = "key") val key: String,
    @Json(name = "value") val value: Value,
    @Json(name = "doc") val doc: Doc?
) : BaseBlockedEntity(id, "0") {

    @JsonClass(generateAdapter = true)
    data class Value(
        @Json(name = "rev") val rev: String
    )

    @JsonClass(generateAdapter = true)
    data class Doc(
        @Json(name = "_id") val id: String,
        @Json(name = "_rev") val rev: String?,
        @Json(name = "pg") val pg: Int?
    )
}
