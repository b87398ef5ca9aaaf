/*
 * Severity levels for notifications, from INFO up to ERROR.
 */
package com.evdano.mobile.core_room.entities

enum class NotificationLevelRoom {
    INFO,
    WARNING,
    ERROR
}
