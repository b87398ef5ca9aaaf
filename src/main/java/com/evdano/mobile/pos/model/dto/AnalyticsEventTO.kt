/*
 * Immutable analytics event: a type, a moment string and custom parameters.
 */
package com.evdano.mobile.pos.model.dto

data class AnalyticsEventTO(
    val type: String,
    val moment: String,
    val properties: List<AnalyticsCustomParam>
)
