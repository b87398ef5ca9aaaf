/*
 * Serializes a list of tracking codes as a JSON array of strings, where each string holds that
 * code's own Gson JSON. It reads the same format back, trying the full form first and falling back
 * to the short form. Every read reports a TrackingCodeTypeAdapterInUseException through the logger
 * before parsing.
 */
package com.evdano.mobile.poscore.model

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.evdano.mobile.logger.Logger
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.ShortTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingCode
import java.io.IOException
import javax.inject.Inject

@Deprecated("Удалить как только в крашлитикс перестанут приходить исключения TrackingCodeTypeAdapterInUseException")
class TrackingCodeTypeAdapter @Inject constructor(
        private val gson: Gson
): TypeAdapter<List<TrackingCode>>() {

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: List<TrackingCode>?) {
        out.beginArray()
        // A null list is written as an empty array; each element is nested JSON text stored as a
        // string value, not as an object.
        value?.forEach { trackingCode ->
            when (trackingCode) {
                is FullTrackingCode -> out.value(gson.toJson(trackingCode, FullTrackingCode::class.java))
                is ShortTrackingCode -> out.value(gson.toJson(trackingCode, ShortTrackingCode::class.java))
            }
        }
        out.endArray()
    }

    override fun read(reader: JsonReader): List<TrackingCode> {
        // Reported on every read, with an empty message, so crash reports show that this adapter
        // is still reached.
        Logger.wtfWithCrashlytics(TAG, "", TrackingCodeTypeAdapterInUseException())
        // Input must be an array whose elements are strings; asJsonArray and asString throw on
        // anything else.
        return JsonParser.parseReader(reader).asJsonArray.map { jsonElement: JsonElement ->
            with(jsonElement.asString) {
                // Entries that are not full tracking codes are read as short ones
                try {
                     gson.fromJson(this,FullTrackingCode::class.java)
                }catch (exc: JsonSyntaxException){
                     // If the short form also fails, its JsonSyntaxException propagates out of
                     // read.
                     gson.fromJson(this,ShortTrackingCode::class.java)
                }
            }
        }
    }

    companion object {
        private const val TAG = "TrackingCodeTypeAdapter"
    }

    class TrackingCodeTypeAdapterInUseException: Exception()
}
