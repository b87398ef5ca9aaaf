/*
 * Models one entry of a change list: a seq, the document id, its list of revisions, and optionally
 * the full document and a deleted flag. The nested Doc mirrors a stored document, including an
 * optional view definition under views.by_pg_view.map and its own _deleted marker.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The seq value both overrides a member of the base type and is passed to its constructor with id.
 */
@JsonClass(generateAdapter = true)
data class BlockedGtinChanges(
    @Json(name = "seq") override val seq: String,
    @Json(name = "id") val id: String,
    @Json(name = "changes") val changes: List<Change>,
    @Json(name = "doc") val doc: Doc?,
    @Json(name = "deleted") val deleted: Boolean?
) : BaseBlockedEntity(id, seq) {

    @JsonClass(generateAdapter = true)
    data class Change(
        @Json(name = "rev") val rev: String
    )

    @JsonClass(generateAdapter = true)
    data class Doc(
        @Json(name = "_id") val id: String,
        @Json(name = "_rev") val rev: String,
        @Json(name = "views") val views: Views?,
        @Json(name = "language") val language: String?,
        @Json(name = "pg") val pg: Int?,
        @Json(name = "_deleted") val deleted: Boolean?
    ) {

        @JsonClass(generateAdapter = true)
        data class Views(
            @Json(name = "by_pg_view") val byPgView: ByPgView?
        ) {

            @JsonClass(generateAdapter = true)
            data class ByPgView(
                @Json(name = "map") val map: String
            )
        }
    }
}
