/*
 * Carries what a notification view shows: a level, text, an optional drawable icon and two
 * optional button labels.
 */
package com.evdano.mobile.pos.view.notification

import androidx.annotation.DrawableRes
import com.evdano.mobile.domain.NotificationLevel

data class NotificationViewState(
    val level: NotificationLevel,
    val description: String,
    @DrawableRes val iconRes: Int?,
    val primaryButtonLabel: String?,
    val secondaryButtonLabel: String?
)
