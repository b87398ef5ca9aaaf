/*
 * Translates the three notification levels one to one, by name, between the Room enum and the
 * domain enum.
 */
package com.evdano.mobile.core_room.mappers

import com.evdano.mobile.core_room.entities.NotificationLevelRoom
import com.evdano.mobile.domain.NotificationLevel
import javax.inject.Inject

class NotificationLevelDomainRoomMapper @Inject constructor() {
    /**
     * Each when is used as an expression with no else branch, so adding a constant to either enum
     * breaks compilation here until it is mapped in both functions.
     */
    fun toDomain(room: NotificationLevelRoom): NotificationLevel = when (room) {
        NotificationLevelRoom.INFO -> NotificationLevel.INFO
        NotificationLevelRoom.WARNING -> NotificationLevel.WARNING
        NotificationLevelRoom.ERROR -> NotificationLevel.ERROR
    }

    fun toRoom(domain: NotificationLevel): NotificationLevelRoom = when (domain) {
        NotificationLevel.INFO -> NotificationLevelRoom.INFO
        NotificationLevel.WARNING -> NotificationLevelRoom.WARNING
        NotificationLevel.ERROR -> NotificationLevelRoom.ERROR
    }
}
