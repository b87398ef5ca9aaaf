/*
 * Moshi-mapped row with an id, a key, a revision holder and an optional document whose pg is also
 * optional. It passes its id and a fixed "0" to BaseBlockedEntity, whereas BlockedCisChanges
 * passes its own seq.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockedCis (
        @Json(name = "id") val id: String,
        @Json(name = "key") val key: String,
        @Json(name = "value") val value: Value,
        @Json(name = "doc") val doc: Doc?
) : BaseBlockedEntity(id, "0"){

    @JsonClass(generateAdapter = true)
    data class Value(
            @Json(name = "rev") val rev: String
    )

    @JsonClass(generateAdapter = true)
    data class Doc(
            @Json(name = "_id") val id: String,
            @Json(name = "_rev") val rev: String,
            @Json(name = "pg") val pg: Int?
    )
}
