/*
 * Complete config: notifications to show plus blocked-version rules, as two lists.
 */
package com.evdano.mobile.notification_config.domain

data class Config(
    val notifications: List<NotificationConfig>,
    val blockedVersions: List<BlockedVersionConfig>
)
