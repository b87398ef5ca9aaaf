/*
 * Converts a min-price tracking rule between its domain form and its Room row. Only the tracking
 * type carries over, translated by SettingsTrackingTypeMapper in each direction.
 */
package com.evdano.mobile.settings.database.legalinformation.mappers

import com.evdano.mobile.domain.MinPriceInfoTrackingRule
import com.evdano.mobile.settings.database.legalinformation.entity.MinPriceTrackingRoom
import com.evdano.mobile.settings.mappers.SettingsTrackingTypeMapper
import javax.inject.Inject

class MinPriceInfoTrackingRuleDomainRoomMapper @Inject constructor(
    private val trackingTypeMapper: SettingsTrackingTypeMapper
) {

    fun toDomain(room: MinPriceTrackingRoom): MinPriceInfoTrackingRule {
        return MinPriceInfoTrackingRule(
            trackingType = trackingTypeMapper.toDomain(room.trackingType)
        )
    }

    /**
     * _id is left at 0, so storing the result creates a new row with a generated key.
     */
    fun toRoom(domain: MinPriceInfoTrackingRule): MinPriceTrackingRoom {
        return MinPriceTrackingRoom(
            trackingType = trackingTypeMapper.toSettings(domain.trackingType)
        )
    }
}
