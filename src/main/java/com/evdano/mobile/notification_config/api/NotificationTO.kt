/*
 * Holds one notification entry in plain form, with its type and dates kept as strings and its
 * countries as a list of strings.
 */
package com.evdano.mobile.notification_config.api

data class NotificationTO(
    val versions: String,
    val type: String,
    val text: String,
    val startDate: String?,
    val endDate: String?,
    val onUpdateAction: String,
    val buttonText: String?,
    val countries: List<String>,
    val link: String?
)
