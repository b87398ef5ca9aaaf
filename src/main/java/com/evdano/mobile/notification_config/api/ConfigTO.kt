/*
 * Top-level response shape; both sections take defaults when not supplied.
 */
package com.evdano.mobile.notification_config.api

data class ConfigTO(
	val notifications: List<NotificationTO> = emptyList(),
	val forceUpdate: ForceUpdateTO? = null,
)
