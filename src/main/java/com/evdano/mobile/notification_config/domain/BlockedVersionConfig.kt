/*
 * Domain rule that blocks matching app versions in the listed regions, with a reason.
 */
package com.evdano.mobile.notification_config.domain

import com.evdano.mobile.region.Region

data class BlockedVersionConfig(
    val versions: AppVersionConstraint,
    val blockReason: String,
    val countries: List<Region>
)
