/*
 * Stores RegionRoom lists as a JSON array of enum constant names, using ListTypeConverter for the
 * JSON step in both directions.
 */
package com.evdano.mobile.core_room.converters

import androidx.room.TypeConverter
import com.evdano.mobile.core_room.entities.RegionRoom

class RegionRoomListTypeConverter {
    private val listTypeConverter = ListTypeConverter()

    @TypeConverter
    fun regionListToString(input: List<RegionRoom>?) =
        listTypeConverter.listToString(input?.map { it.name })

    @TypeConverter
    fun stringToRegionList(input: String?) =
        listTypeConverter.stringToList(input)?.map { RegionRoom.valueOf(it) }
}
