/*
 * Each Row pairs a required id with an optional doc that reuses the BlockedSeriesChanges.Doc type,
 * so a row without a doc leaves doc null.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.Json

/**
 * Полный список заблокированных серий (ответ _all_docs).
 */
data class BlockedSeriesResponse(
    @Json(name = "total_rows") val totalRows: Long?,
    @Json(name = "offset") val offset: Long?,
    @Json(name = "rows") val rows: List<Row>
) {
    data class Row(
        @Json(name = "id") val id: String,
        @Json(name = "doc") val doc: BlockedSeriesChanges.Doc?
    )
}
