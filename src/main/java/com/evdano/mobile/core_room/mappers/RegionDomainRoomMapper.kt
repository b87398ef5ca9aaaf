/*
 * Translates the seven region constants one to one between the Room enum and the domain Region
 * enum, which lives in a separate region package.
 */
package com.evdano.mobile.core_room.mappers

import com.evdano.mobile.core_room.entities.RegionRoom
import com.evdano.mobile.region.Region
import javax.inject.Inject

class RegionDomainRoomMapper @Inject constructor() {
    /**
     * This is an exhaustive when without else: adding a region to either enum breaks compilation
     * until both functions gain a branch for it.
     */
    fun toDomain(room: RegionRoom): Region = when (room) {
        RegionRoom.RU -> Region.RU
        RegionRoom.KZ -> Region.KZ
        RegionRoom.BY -> Region.BY
        RegionRoom.UZ -> Region.UZ
        RegionRoom.KG -> Region.KG
        RegionRoom.IN -> Region.IN
        RegionRoom.INTERNATIONAL -> Region.INTERNATIONAL
    }

    fun toRoom(domain: Region): RegionRoom = when (domain) {
        Region.RU -> RegionRoom.RU
        Region.KZ -> RegionRoom.KZ
        Region.BY -> RegionRoom.BY
        Region.UZ -> RegionRoom.UZ
        Region.KG -> RegionRoom.KG
        Region.IN -> RegionRoom.IN
        Region.INTERNATIONAL -> RegionRoom.INTERNATIONAL
    }
}
