/*
 * Reads a BigDecimal from JSON and, when Gson cannot parse it directly, reads it as a
 * RealmBigDecimal and converts it, reporting a BigDecimalTypeAdapterInUseException to Crashlytics.
 * Writing always emits a plain BigDecimal.
 */
package com.evdano.mobile.poscore.model

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.evdano.mobile.logger.Logger

import java.math.BigDecimal

import javax.inject.Inject

@Deprecated("Удалить как только в краштликс перестанут приходить исключения с BigDecimal")
class BigDecimalTypeAdapter @Inject constructor(private val gson: Gson) : TypeAdapter<BigDecimal>() {

    class BigDecimalTypeAdapterInUseException: Exception()

    /**
     * Declared nullable because Gson's fromJson can return null, for example for a JSON null.
     */
    override fun read(reader: JsonReader): BigDecimal? {
        val json = JsonParser.parseReader(reader).toString()
        return try {
            gson.fromJson(json, BigDecimal::class.java)
        } catch (e: JsonSyntaxException) {
            Logger.wtfWithCrashlytics(
                TAG, exception = BigDecimalTypeAdapterInUseException()
            )

            // This fallback covers values stored in the RealmBigDecimal form rather than as a
            // plain number.
            gson.fromJson(json, RealmBigDecimal::class.java)
                .toBigDecimal()
        }
    }

    override fun write(out: JsonWriter, value: BigDecimal) {
        gson.toJson(value, BigDecimal::class.java, out)
    }

    companion object {
        private const val TAG = "BigDecimalTypeAdapter"
    }
}
