package com.evdano.mobile.notification_config.mapper

import com.evdano.mobile.domain.Event
import com.evdano.mobile.domain.Notification
import com.evdano.mobile.domain.NotificationLevel
import com.evdano.mobile.notification_config.domain.NotificationConfig
import javax.inject.Inject

class NotificationConfigDomainMapper @Inject constructor() {

    /**
     * The hide button is shown only for the INFO level; every other level keeps the notification.
     */
    fun toDomain(notificationConfig: NotificationConfig) = Notification.Remote(
        level = notificationConfig.type,
        description = notificationConfig.text,
        event = when (notificationConfig.onUpdateAction) {
            // A null action gives no event, and an action name other than "link" or "update"
            // throws IllegalStateException.
            null -> null
            UPDATE_ACTION_NAME -> Event.Update
            // A link action whose link is null still becomes Event.Link, with an empty link.
            LINK_ACTION_NAME -> Event.Link(
                link = notificationConfig.link ?: ""
            )
            else -> throw IllegalStateException()
        },
        actionButtonLabel = notificationConfig.buttonText,
        isHideButtonVisible = notificationConfig.type == NotificationLevel.INFO
    )

    private companion object {
        const val LINK_ACTION_NAME = "link"

        const val UPDATE_ACTION_NAME = "update"
    }
}
