/*
 * Models a replication status reply with four optional sections that all share one detail type.
 */
package com.evdano.pos.components.piot.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when any section is absent from the JSON.
 */
@Serializable
class ChestnyStatusReplicationStatus (
        val cis: ChestnyReplicationStatusDocInfo? = null,
        @SerialName("blocked_series")
        val blockedSeries: ChestnyReplicationStatusDocInfo? = null,
        @SerialName("blocked_gtin")
        val blockedGtin: ChestnyReplicationStatusDocInfo? = null,
        @SerialName("blocked_cis")
        val blockedCis: ChestnyReplicationStatusDocInfo? = null
)
