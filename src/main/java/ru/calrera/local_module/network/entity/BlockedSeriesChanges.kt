/*
 * Describes one entry of a changes listing as Moshi-mapped data classes: a required sequence
 * string, id and list of revision changes, plus an optional document and deletion flag. Each @Json
 * name maps a JSON key to its Kotlin property, and the nested classes mirror the objects nested
 * inside the document.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * seq and id are also passed to BaseBlockedEntity; changes may be an empty list but must be
 * present.
 */
@JsonClass(generateAdapter = true)
data class BlockedSeriesChanges(
    @Json(name = "seq")
    override val seq: String,

    @Json(name = "id")
    val id: String,

    @Json(name = "changes")
    val changes: List<Change>,

    @Json(name = "doc")
    val doc: Doc?,

    @Json(name = "deleted")
    val deleted: Boolean?
) : BaseBlockedEntity(id, seq) {

    @JsonClass(generateAdapter = true)
    data class Change(
        @Json(name = "rev")
        val rev: String
    )

    /**
     * Only _id and _rev are required inside doc; every other field is nullable and stays null when
     * its key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class Doc(
        @Json(name = "_id")
        val id: String,

        @Json(name = "_rev")
        val rev: String,

        @Json(name = "views")
        val views: Views?,

        @Json(name = "language")
        val language: String?,

        @Json(name = "pg")
        val pg: Int?,

        @Json(name = "bd")
        val bd: String?,

        @Json(name = "dc")
        val dc: Dc?,

        @Json(name = "ts")
        val ts: Long?

    ) {

        @JsonClass(generateAdapter = true)
        data class Dc(
            @Json(name = "FTS")
            val fts: String
        )

        @JsonClass(generateAdapter = true)
        data class Views(
            @Json(name = "by_pg_view")
            val byPgView: ByPgView?
        ) {

            @JsonClass(generateAdapter = true)
            data class ByPgView(
                @Json(name = "map")
                val map: String
            )
        }
    }
}
