/*
 * Holds one response; only reqId and reqTimestamp are required, and every other field, code
 * included, may be null.
 */
package com.evdano.mobile.api_impl.database.entities.trackingcodevalidation

data class ChestnyResponseRoom(
        val code: Int?,
        val reqId: String,
        val inst: String?,
        val reqTimestamp: Long,
        val isBlocked: Boolean?,
        val description: String?,
        val printView: String?,
        val cis: String?,
        val gtin: String?
)
