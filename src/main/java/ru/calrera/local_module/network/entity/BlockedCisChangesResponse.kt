package ru.calrera.local_module.network.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Страница ленты изменений заблокированных кодов маркировки.
 */
@JsonClass(generateAdapter = true)
data class BlockedCisChangesResponse(
    @Json(name = "results") override val results: List<BlockedCisChanges>,
    @Json(name = "last_seq") val lastSeq: String,
    @Json(name = "pending") val pending: Long
) : BaseBlockedChangesResponse<BlockedCisChanges>(results)
