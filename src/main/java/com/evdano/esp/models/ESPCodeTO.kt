package com.evdano.esp.models

import kotlinx.serialization.Serializable

/**
 * One checked marking code in an ESP reply (ESPCodeResponseTO.codes), with the fields that
 * ESPCodeResponseMapper reads. An offline check may leave isBlocked out: null means undecided.
 */
@Serializable
data class ESPCodeTO(
    val cis: String,
    val found: Boolean = false,
    val utilised: Boolean = false,
    val verified: Boolean = false,
    val realizable: Boolean = false,
    val sold: Boolean? = null,
    val isBlocked: Boolean? = null,
    val expireDate: String? = null,
    val groupIds: List<Int>? = null,
    val producerInn: String? = null,
    val grayZone: Boolean? = null,
    val mrp: Long? = null
)
