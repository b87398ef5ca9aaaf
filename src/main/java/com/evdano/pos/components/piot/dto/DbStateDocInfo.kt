/*
 * Serializable pair of an optional local document count and time lag, each defaulting to null.
 */
package com.evdano.pos.components.piot.dto

import kotlinx.serialization.Serializable

@Serializable
class DbStateDocInfo(
    val localDocCount: Long? = null,
    val timeLag: Long? = null
)
