/*
 * Serializable response pairing a list of marking code entries with a request id and numeric
 * timestamp, on the shared base response.
 */
package com.evdano.pos.components.piot.dto

import kotlinx.serialization.Serializable

@Serializable
data class ChestnyZnakMarkingCodeResultTO(
    val codes: List<ChestnyZnakMarkingCodeTO>,
    val reqId: String,
    val reqTimestamp: Long,
) : ChestnyZnakBaseResponseTO()
