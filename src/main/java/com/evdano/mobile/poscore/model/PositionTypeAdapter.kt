/*
 * Gson adapter for Position. It first reads the incoming JSON as a Position. If that fails with a
 * syntax error, it logs a PositionTypeAdapterInUseException and reparses the same JSON as a
 * PositionRealm, which the mapper converts to the domain type. Writing always hands the value
 * straight to the supplied Gson.
 */
package com.evdano.mobile.poscore.model

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.evdano.mobile.domain.Position
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.poscore.common.mappers.PositionDomainRealmMapper

@Deprecated("Удалить как только в краштликс перестанут приходить исключения PositionTypeAdapterInUseException")
class PositionTypeAdapter(
        private val gson: Gson,
        private val positionMapper: PositionDomainRealmMapper
) : TypeAdapter<Position>() {

    class PositionTypeAdapterInUseException : Exception()

    override fun read(reader: JsonReader): Position {
        val parsedJson = JsonParser.parseReader(reader)
        /**
         * The parsed tree is turned back into a string so the same input can be parsed a second
         * time, which the reader itself would not allow.
         */
        val json = parsedJson.toString()

        return try {
            gson.fromJson<Position>(json, Position::class.java)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            // The exception is created only to mark in the crash report that the fallback ran; it
            // is never thrown.
            Logger.wtfWithCrashlytics(TAG, "", PositionTypeAdapterInUseException())
            positionMapper.toDomain(gson.fromJson(json, PositionRealm::class.java))
        }
    }

    override fun write(out: JsonWriter, value: Position?) {
        gson.toJson(value, Position::class.java, out)
    }

    companion object {
        private const val TAG = "PositionTypeAdapter"
    }
}
