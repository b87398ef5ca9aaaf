/*
 * Holds rules that enable tracking types for piece or on-tap packaging.
 */
package com.evdano.mobile.domain

import com.evdano.pos.components.trackingcodeparser.TrackingType

data class ChesniiZnakTrackingRules(
    val typeRules: List<ChesniiZnakTypeEnablingRule>
) {
    /**
     * Built once on first read; if two rules share a tracking type, the later rule's list wins.
     */
    val typeToEnabledPackagingTypes: Map<TrackingType, List<PackagingType>> by lazy {
        typeRules.associate { rule -> rule.trackingType to rule.packagingTypes }
    }

    enum class PackagingType { PIECE, ON_TAP }

    data class ChesniiZnakTypeEnablingRule(
        val trackingType: TrackingType,
        val packagingTypes: List<PackagingType>
    )
}
