/*
 * Serializable holder of four optional DbStateDocInfo entries; missing keys decode as null by
 * default, and the three blocked fields map snake_case names.
 */
package com.evdano.pos.components.piot.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DbState(
    val cis: DbStateDocInfo? = null,
    @SerialName("blocked_series") val blockedSeries: DbStateDocInfo? = null,
    @SerialName("blocked_gtin") val blockedGtin: DbStateDocInfo? = null,
    @SerialName("blocked_cis") val blockedCis: DbStateDocInfo? = null
)
