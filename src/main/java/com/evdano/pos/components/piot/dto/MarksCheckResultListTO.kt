/*
 * Groups check results for several marks with the request's id and numeric timestamp.
 */
package com.evdano.pos.components.piot.dto

data class MarksCheckResultListTO(
        val marks: List<MarkCheckResultTO>,
        val reqId: String,
        val reqTimestamp: Long
)
