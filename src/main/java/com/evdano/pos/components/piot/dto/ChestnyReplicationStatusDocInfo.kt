/*
 * Serializable replication status snapshot; every field is optional and defaults to null when
 * absent.
 */
package com.evdano.pos.components.piot.dto

import kotlinx.serialization.Serializable

@Serializable
class ChestnyReplicationStatusDocInfo(
    val localDocCount: Long? = null,
    val serverDocCount: Long? = null,
    val timeLag: Long? = null
)
