/*
 * Lets Room store a list of strings as JSON array text using Gson, and rebuilds a List when
 * reading.
 */
package com.evdano.mobile.core_room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson

class ListTypeConverter {
    @TypeConverter
    fun listToString(input: List<String>?): String = Gson().toJson(input)

    @TypeConverter
    fun stringToList(input: String?) = Gson().fromJson(input, Array<String>::class.java)?.toList()
}
