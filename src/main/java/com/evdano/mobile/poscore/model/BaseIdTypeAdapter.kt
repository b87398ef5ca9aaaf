/*
 * Reads a BaseId from JSON by trying the domain shape first and, when Gson rejects it, parsing the
 * BaseIdRealm shape and mapping it to the domain with IdMapper. Each fallback is reported to
 * Crashlytics as a BaseIdTypeAdapterInUseException. Writing always uses the domain shape.
 */
package com.evdano.mobile.poscore.model

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.poscore.common.mappers.IdMapper

@Deprecated("Удалить как только в краштликс перестанут приходить исключения BaseIdTypeAdapterInUseException")
class BaseIdTypeAdapter(private val gson: Gson, private val idMapper: IdMapper) : TypeAdapter<BaseId>() {

    class BaseIdTypeAdapterInUseException: Exception()

    override fun read(reader: JsonReader): BaseId {
        /**
         * Turning the value into a string allows a second parse if the first one fails.
         */
        val json = JsonParser.parseReader(reader).toString()
        return try {
            gson.fromJson(json, BaseId::class.java)
        } catch (e: JsonSyntaxException) {
            Logger.wtfWithCrashlytics(
                TAG, exception = BaseIdTypeAdapterInUseException()
            )

            gson.fromJson(json, BaseIdRealm::class.java)
                .run { idMapper.toDomain(this) }
        }
    }

    override fun write(out: JsonWriter, value: BaseId) {
        gson.toJson(value, BaseId::class.java, out)
    }

    companion object {
        private const val TAG = "PositionTypeAdapter"
    }
}
