/*
 * Keeps request identifiers and turns them into a query-style industry attribute string.
 */
package com.evdano.mobile.components.kkm.model

data class ChestnyZnakReqParams(
        val reqId: String,
        val reqTimestamp: Long,
        val inst: String? = null,
        val ver: String? = null
) {
    fun toIndustryAttribute(): String {
        // Inst and Ver are added only when both are set, so inst alone still yields just UUID and
        // Time.
        return if (inst == null || ver == null) {
            "UUID=$reqId&Time=$reqTimestamp"
        } else {
            "UUID=$reqId&Time=$reqTimestamp&Inst=$inst&Ver=$ver"
        }
    }
}
