/*
 * Wraps a page of change entries with the last_seq string and a pending count, passing results up
 * to BaseBlockedChangesResponse.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockedGtinChangesResponse(
    @Json(name = "results") override val results: List<BlockedGtinChanges>,
    @Json(name = "last_seq") val lastSeq: String,
    @Json(name = "pending") val pending: Long
) : BaseBlockedChangesResponse<BlockedGtinChanges>(results)
