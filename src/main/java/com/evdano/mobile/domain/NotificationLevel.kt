/*
 * Lists the three severities a Notification can carry.
 */
package com.evdano.mobile.domain

enum class NotificationLevel {
    INFO,
    WARNING,
    ERROR
}
