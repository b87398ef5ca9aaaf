package ru.calrera.local_module.network.entity

import com.squareup.moshi.Json

/**
 * Полный список заблокированных записей (ответ _all_docs).
 */
data class BlockedCisResponse(
    @Json(name = "total_rows") val totalRows: Long?,
    @Json(name = "offset") val offset: Long?,
    @Json(name = "rows") val rows: List<BlockedCis>
)
