/*
 * Declares a suspending use case returning a list of remote notifications.
 */
package com.evdano.mobile.notification_config

import com.evdano.mobile.domain.Notification

interface IGetNotificationsForUserUC {
	suspend fun execute(): List<Notification.Remote>
}
