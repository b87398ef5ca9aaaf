/*
 * Wraps a single TrackingType from the tracking code parser component.
 */
package com.evdano.mobile.domain

import com.evdano.pos.components.trackingcodeparser.TrackingType

data class MinPriceInfoTrackingRule(
        val trackingType: TrackingType
)
