package ru.calrera.local_module.network.entity

import com.squareup.moshi.Json

/**
 * Страница ленты изменений заблокированных кодов маркировки.
 */
data class BlockedCisChangesResponse(
    @Json(name = "results") override val results: List<BlockedCisChanges>,
    @Json(name = "last_seq") val lastSeq: String,
    @Json(name = "pending") val pending: Long
) : BaseBlockedChangesResponse<BlockedCisChanges>(results)
