/*
 * Holds one notification to show, with its level, text, optional date window, action, button and
 * link, and the countries and app versions it targets.
 */
package com.evdano.mobile.notification_config.domain

import com.evdano.mobile.domain.NotificationLevel
import com.evdano.mobile.region.Region
import java.util.Date

data class NotificationConfig(
    val versions: AppVersionConstraint,
    val type: NotificationLevel,
    val text: String,
    val startDate: Date?,
    val endDate: Date?,
    val onUpdateAction: String?,
    val buttonText: String?,
    val countries: List<Region>,
    val link: String?
)
