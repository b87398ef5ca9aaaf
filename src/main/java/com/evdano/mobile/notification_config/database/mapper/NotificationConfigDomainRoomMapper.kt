/*
 * Converts notification configs between the domain model and the Room entity, in both directions,
 * and the two methods mirror each other field for field. Versions pass through
 * VersionConstraintParser, the notification type through NotificationLevelDomainRoomMapper, and
 * each country through RegionDomainRoomMapper. Text, dates, update action, button text and link
 * are copied unchanged.
 */
package com.evdano.mobile.notification_config.database.mapper

import com.evdano.mobile.core_room.mappers.NotificationLevelDomainRoomMapper
import com.evdano.mobile.core_room.mappers.RegionDomainRoomMapper
import com.evdano.mobile.notification_config.database.NotificationConfigRoom
import com.evdano.mobile.notification_config.domain.NotificationConfig
import com.evdano.mobile.notification_config.mapper.VersionConstraintParser
import javax.inject.Inject

class NotificationConfigDomainRoomMapper @Inject constructor(
    private val regionMapper: RegionDomainRoomMapper,
    private val notificationLevelMapper: NotificationLevelDomainRoomMapper,
    private val versionConstraintParser: VersionConstraintParser
) {

    fun toRoom(domain: NotificationConfig): NotificationConfigRoom {
        return NotificationConfigRoom(
            versions = versionConstraintParser.format(domain.versions),
            type = notificationLevelMapper.toRoom(domain.type),
            text = domain.text,
            startDate = domain.startDate,
            endDate = domain.endDate,
            onUpdateAction = domain.onUpdateAction,
            buttonText = domain.buttonText,
            countries = domain.countries.map { country -> regionMapper.toRoom(country) },
            link = domain.link
        )
    }

    /**
     * Reads back what toRoom wrote. A field added to one method must also be added to the other,
     * or it is lost on the round trip through the database.
     */
    fun toDomain(room: NotificationConfigRoom): NotificationConfig {
        return NotificationConfig(
            versions = versionConstraintParser.parse(room.versions),
            type = notificationLevelMapper.toDomain(room.type),
            text = room.text,
            startDate = room.startDate,
            endDate = room.endDate,
            onUpdateAction = room.onUpdateAction,
            buttonText = room.buttonText,
            countries = room.countries.map { country -> regionMapper.toDomain(country) },
            link = room.link
        )
    }
}
