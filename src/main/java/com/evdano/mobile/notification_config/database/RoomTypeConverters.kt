package com.evdano.mobile.notification_config.database

import androidx.room.TypeConverter
import com.evdano.mobile.core_room.converters.DateTypeConverter
import com.evdano.mobile.core_room.converters.RegionRoomListTypeConverter
import com.evdano.mobile.core_room.entities.RegionRoom
import java.util.Date

/**
 * The conversions ConfigDatabase declares for its columns: dates as epoch milliseconds and region
 * lists as text, the same as the core_room converters that ConfigDao_Impl calls.
 */
class RoomTypeConverters {
    private val dateConverter = DateTypeConverter()
    private val regionListConverter = RegionRoomListTypeConverter()

    @TypeConverter
    fun dateToLong(input: Date?) = dateConverter.dateToLong(input)

    @TypeConverter
    fun longToDate(input: Long?) = dateConverter.longToDate(input)

    @TypeConverter
    fun regionListToString(input: List<RegionRoom>?) = regionListConverter.regionListToString(input)

    @TypeConverter
    fun stringToRegionList(input: String?) = regionListConverter.stringToRegionList(input)
}
