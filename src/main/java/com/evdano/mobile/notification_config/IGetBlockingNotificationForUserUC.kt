/*
 * Declares a suspending use case that yields one BlockedVersionConfig or null.
 */
package com.evdano.mobile.notification_config

import com.evdano.mobile.notification_config.domain.BlockedVersionConfig

interface IGetBlockingNotificationForUserUC {
	suspend fun execute(): BlockedVersionConfig?
}
