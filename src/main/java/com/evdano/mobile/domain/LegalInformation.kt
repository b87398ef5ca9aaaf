/*
 * Bundles Emc, ChesniiZnakTrackingRules and a list of MinPriceInfoTrackingRule entries.
 */
package com.evdano.mobile.domain

data class LegalInformation(
        val emc: Emc,
        val chesniiZnakTrackingRules: ChesniiZnakTrackingRules,
        val minPriceInfoTrackingRules: List<MinPriceInfoTrackingRule>
)
