/*
 * Carries one marking code with its status flags, optional product details and an optional error
 * code as a kotlinx serializable data class.
 */
package com.evdano.pos.components.piot.dto

import kotlinx.serialization.Serializable

/**
 * Decoding needs cis, valid, verified, found, realizable and utilised to be present because they
 * have no defaults; every other field falls back to null or false when absent.
 */
@Serializable
data class ChestnyZnakMarkingCodeTO(
    // КИЗ
    val cis: String,

    val valid: Boolean,

    val printView: String? = null,

    val gtin: String? = null,

    val groupIds: List<Int>? = null,

    val verified: Boolean,

    val found: Boolean,

    val realizable: Boolean,

    val utilised: Boolean,

    val isBlocked: Boolean = false,

    val expireDate: String? = null,

    val productionDate: String? = null,

    val errorCode: Int? = null,

    val isTracking: Boolean = false,

    val sold: Boolean = false,

    val packageType: String? = null,

    val producerInn: String? = null,

    val grayZone: Boolean? = null,

    val soldUnitCount: Int? = null,

    val innerUnitCount: Int? = null,

    val mrp: Long? = null,

    )
