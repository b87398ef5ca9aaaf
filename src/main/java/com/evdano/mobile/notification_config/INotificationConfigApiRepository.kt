/*
 * Declares the suspending source of a whole Config, implemented by
 * NotificationConfigApiRepository.
 */
package com.evdano.mobile.notification_config

import com.evdano.mobile.notification_config.domain.Config

interface INotificationConfigApiRepository {
	suspend fun getConfig(): Config
}
