/*
 * Holds the checked marks together with the request id and timestamp string.
 */
package com.evdano.pos.components.piot.models

internal class MarksCheckResultList(
    val marks: List<MarkCheckResult>,
    val reqId: String,
    val reqTimestamp: String
)
