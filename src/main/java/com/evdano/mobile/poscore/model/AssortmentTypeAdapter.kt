/*
 * Reads an Assortment from JSON by trying the domain shape first and, when Gson rejects it,
 * parsing the Realm model shape and mapping it to the domain with AssortmentMapper. Each fallback
 * is reported to Crashlytics as an AssortmentTypeAdapterInUseException. Writing always uses the
 * domain shape.
 */
package com.evdano.mobile.poscore.model

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.poscore.common.mappers.AssortmentMapper

import javax.inject.Inject

@Deprecated("Удалить как только в краштликс перестанут приходить исключения AssortmentTypeAdapterInUseException")
class AssortmentTypeAdapter @Inject constructor(
    private val gson: Gson,
    private val assortmentMapper: AssortmentMapper
) : TypeAdapter<Assortment>() {

    class AssortmentTypeAdapterInUseException: Exception()

    override fun read(reader: JsonReader): Assortment {
        /**
         * The current value is turned into a tree and back into a string so that it can be parsed
         * a second time if the first attempt fails.
         */
        val json = JsonParser.parseReader(reader).toString()
        return try {
            gson.fromJson(json, Assortment::class.java)
        } catch (e: JsonSyntaxException) {
            Logger.wtfWithCrashlytics(
                TAG, exception = AssortmentTypeAdapterInUseException()
            )

            gson.fromJson(json, AssortmentRealm::class.java)
                .run { assortmentMapper.toDomain(this) }
        }
    }

    override fun write(out: JsonWriter, value: Assortment) {
        gson.toJson(value, Assortment::class.java, out)
    }

    companion object {
        private const val TAG = "AssortmentTypeAdapter"
    }
}
