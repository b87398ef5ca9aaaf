/*
 * Builds the ordered notification list for the user by merging three sources on the injected
 * dispatcher. Remote notifications from the user source are split into update events, sorted by
 * level, and all others, grouped by level. Toggle notifications go between those two groups, and
 * the marking notification, when present, is appended last.
 */
package com.evdano.mobile.pos.usecase.notifications

import com.evdano.mobile.domain.Event
import com.evdano.mobile.domain.Notification
import com.evdano.mobile.domain.NotificationLevel
import com.evdano.mobile.notification_config.IGetNotificationsForUserUC
import com.evdano.mobile.piot.uc.IGetMarkingNotificationUC
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.sharedconfiguration.IGetTogglesNotificationsUC
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetNotificationsUC @Inject constructor(
    private val getNotificationsForUserUC: IGetNotificationsForUserUC,
    private val getMarkingNotificationUC: IGetMarkingNotificationUC,
    private val getTogglesNotificationsUC: IGetTogglesNotificationsUC,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IGetNotificationsUC {

    override suspend fun execute(): List<Notification> = withContext(dispatcher) {
        val notifications = getNotificationsForUserUC.execute()
        val sortedUpdateNotifications = sortNotifications(notifications.filter { it.event is Event.Update })
        // Kept in source order; the level filters below group these without reordering within a
        // level.
        val sortedOtherNotifications = notifications.filter { it.event !is Event.Update }

        val errorNotifications = sortedOtherNotifications.filter { it.level == NotificationLevel.ERROR }
        val warnNotifications = sortedOtherNotifications.filter { it.level == NotificationLevel.WARNING }
        val infoNotifications = sortedOtherNotifications.filter { it.level == NotificationLevel.INFO }

        // Final order: updates, toggle notifications, then other errors, warnings and infos, then
        // the marking notification; a null marking result adds nothing.
        return@withContext sortedUpdateNotifications +
                getTogglesNotificationsUC.execute() +
                errorNotifications +
                warnNotifications +
                infoNotifications +
                listOfNotNull(getMarkingNotificationUC.execute())
    }

    /**
     * sortedBy is stable, so equal levels keep source order; levels INFO, ERROR, WARNING, ERROR
     * map to keys 2, 0, 1, 0 and come out ERROR, ERROR, WARNING, INFO.
     */
    private fun sortNotifications(notifications: List<Notification.Remote>) = notifications.sortedBy {
        when(it.level) {
            NotificationLevel.ERROR -> 0
            NotificationLevel.WARNING -> 1
            NotificationLevel.INFO -> 2
        }
    }
}
