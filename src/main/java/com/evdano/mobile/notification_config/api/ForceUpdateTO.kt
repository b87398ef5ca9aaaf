/*
 * Wraps the blocked-version list, defaulting to empty when not supplied.
 */
package com.evdano.mobile.notification_config.api

data class ForceUpdateTO(
	val blockedVersions: List<BlockedVersionTO> = emptyList(),
)
