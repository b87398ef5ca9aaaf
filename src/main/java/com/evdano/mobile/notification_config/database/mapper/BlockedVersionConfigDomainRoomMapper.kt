/*
 * Converts blocked-version rules between the domain model and the Room entity, in both directions.
 * The version constraint is turned into its stored form by VersionConstraintParser.format and read
 * back by parse. Each country goes through RegionDomainRoomMapper, and the block reason is copied
 * as is.
 */
package com.evdano.mobile.notification_config.database.mapper

import com.evdano.mobile.core_room.mappers.RegionDomainRoomMapper
import com.evdano.mobile.notification_config.database.BlockedVersionConfigRoom
import com.evdano.mobile.notification_config.domain.BlockedVersionConfig
import com.evdano.mobile.notification_config.mapper.VersionConstraintParser
import javax.inject.Inject

class BlockedVersionConfigDomainRoomMapper @Inject constructor(
    private val regionMapper: RegionDomainRoomMapper,
    private val versionConstraintParser: VersionConstraintParser
) {

    fun toRoom(domain: BlockedVersionConfig): BlockedVersionConfigRoom {
        return BlockedVersionConfigRoom(
            versions = versionConstraintParser.format(domain.versions),
            blockReason = domain.blockReason,
            countries = domain.countries.map { country -> regionMapper.toRoom(country) }
        )
    }

    /**
     * A rule read back equals the one written only if parse accepts every value that format
     * produces.
     */
    fun toDomain(room: BlockedVersionConfigRoom): BlockedVersionConfig {
        return BlockedVersionConfig(
            versions = versionConstraintParser.parse(room.versions),
            blockReason = room.blockReason,
            countries = room.countries.map { country -> regionMapper.toDomain(country) }
        )
    }
}
