/*
 * Declares suspending storage for notification configs and blocked-version configs, with separate
 * list read, list save and delete-all methods for each kind, so callers handle the two kinds
 * through distinct calls.
 */
package com.evdano.mobile.notification_config

import com.evdano.mobile.notification_config.domain.BlockedVersionConfig
import com.evdano.mobile.notification_config.domain.NotificationConfig

interface INotificationConfigRepository {
	suspend fun getNotificationConfigs(): List<NotificationConfig>
	suspend fun getBlockedVersionConfigs(): List<BlockedVersionConfig>
	suspend fun saveNotificationConfigs(notifications: List<NotificationConfig>)
	suspend fun saveBlockedVersionConfigs(blockedVersions: List<BlockedVersionConfig>)
	suspend fun deleteAllNotificationConfigs()
	suspend fun deleteAllBlockedVersionConfigs()
}
