/*
 * Pairs a required EmcTO with two tracking rule lists, either of which may be null.
 */
package com.evdano.mobile.pos.model.dto

import androidx.annotation.Keep

@Keep
data class LegalInformationTO(
    val emc: EmcTO,
    val chestnyZnakTrackingRules: List<ChesniiZnakTrackingRuleTO>?,
    val trackingTypesWithMinPrice: List<MinPriceInfoTrackingRuleTO>?,
)
