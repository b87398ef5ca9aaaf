/*
 * Tracking rule with a required tracking type and a nullable list of packaging types.
 */
package com.evdano.mobile.pos.model.dto

data class ChesniiZnakTrackingRuleTO(
    val trackingType: String,
    val packagingType: List<String>?
)
