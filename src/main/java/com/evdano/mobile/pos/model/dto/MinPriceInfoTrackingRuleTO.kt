/*
 * Pairs a tracking type string with an allow date-time that may be null.
 */
package com.evdano.mobile.pos.model.dto

import java.time.LocalDateTime

data class MinPriceInfoTrackingRuleTO(
        val trackingType: String,
        val allowDateTime: LocalDateTime?,
)
