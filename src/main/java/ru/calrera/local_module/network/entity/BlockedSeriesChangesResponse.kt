/*
 * Wraps one page of change entries with its last sequence string and pending count, passing the
 * entries to BaseBlockedChangesResponse.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockedSeriesChangesResponse(
    @Json(name = "results")
    override val results: List<BlockedSeriesChanges>,

    @Json(name = "last_seq")
    val lastSeq: String,

    @Json(name = "pending")
    val pending: Long
) : BaseBlockedChangesResponse<BlockedSeriesChanges>(results)
