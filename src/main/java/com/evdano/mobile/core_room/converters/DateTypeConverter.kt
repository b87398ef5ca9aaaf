/*
 * Lets Room store a Date as its epoch-millisecond Long, passing null through unchanged both ways.
 */
package com.evdano.mobile.core_room.converters

import androidx.room.TypeConverter
import java.util.Date

class DateTypeConverter {
    @TypeConverter
    fun dateToLong(input: Date?) = input?.time

    @TypeConverter
    fun longToDate(input: Long?) = input?.let { Date(it) }
}
