/*
 * Gson adapter for ComplexSum that accepts two JSON shapes. It first tries to read the token as
 * ComplexSum. If Gson rejects it with a syntax error, it logs a SumTypeAdapterInUseException to
 * Crashlytics, parses the same JSON as SumRealm and converts it with the injected SumMapper.
 * Writing always uses the ComplexSum shape.
 */
package com.evdano.mobile.poscore.model

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.poscore.common.mappers.SumMapper
import javax.inject.Inject

/**
 * TODO delete SumTypeAdapterInUseException reports and delete the class
 */
@Deprecated("Удалить как только в крашлитикс перестанут приходить исключения SumTypeAdapterInUseException")
class SumTypeAdapter @Inject constructor(private val gson: Gson,
                                         private val sumMapper: SumMapper)
    : TypeAdapter<ComplexSum>() {

    companion object {
        private const val TAG = "SumTypeAdapter"
    }

    override fun read(reader: JsonReader): ComplexSum {
        // The reader can be consumed only once, so the token is turned into a string that both
        // parse attempts reuse.
        val json = JsonParser.parseReader(reader).toString()

        try {
            // A JSON null makes fromJson return null, which the non-null assertion turns into an
            // uncaught NullPointerException.
            return gson.fromJson(json, ComplexSum::class.java)!!
        } catch (e: JsonSyntaxException) {
            Logger.wtfWithCrashlytics(TAG, "", SumTypeAdapterInUseException())
        }
        // If this fallback parse also fails, its exception is not caught here.
        return sumMapper.toDomain(gson.fromJson(json, SumRealm::class.java))
    }

    override fun write(out: JsonWriter, value: ComplexSum?) {
        gson.toJson(value, ComplexSum::class.java, out)
    }

    class SumTypeAdapterInUseException : Exception()
}
