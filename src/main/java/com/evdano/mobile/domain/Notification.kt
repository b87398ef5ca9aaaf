/*
 * Models a notification as either a local one chosen by type or a remote one with text, an
 * optional event and button settings.
 */
package com.evdano.mobile.domain

/**
 * Each subclass overrides level in its constructor, so level takes part in that data class's
 * equals and copy.
 */
sealed class Notification(open val level: NotificationLevel) {
    data class Local(override val level: NotificationLevel, val type: LocalNotificationType) : Notification(level)
    data class Remote(override val level: NotificationLevel, val description: String, val event: Event?, val actionButtonLabel: String?, val isHideButtonVisible: Boolean) : Notification(level)
}
