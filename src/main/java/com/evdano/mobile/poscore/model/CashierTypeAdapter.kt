/*
 * Reads a Cashier from JSON, first in the domain shape. If Gson rejects that shape, it reads the
 * JSON as a CashierRealm and converts it through CashierMapper, logging a marker exception.
 * Writing uses only the domain shape.
 */
package com.evdano.mobile.poscore.model

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.poscore.common.mappers.CashierMapper
import javax.inject.Inject

@Deprecated("Удалить как только в крашлитикс перестанут приходить исключения CashierAdapterInUseException")
class CashierTypeAdapter @Inject constructor(
        private val gson: Gson,
        private val cashierMapper: CashierMapper
) : TypeAdapter<Cashier>() {

    override fun read(reader: JsonReader): Cashier {
        // The value is buffered as a string because it may be parsed twice, and a JsonReader can't
        // be rewound.
        val json = JsonParser.parseReader(reader).toString()
        return try {
            gson.fromJson(json, Cashier::class.java)
        } catch (e: JsonSyntaxException) {
            Logger.wtfWithCrashlytics(TAG, "", CashierAdapterInUseException())
            // If this second parse also fails, its JsonSyntaxException is not caught and reaches
            // the caller.
            cashierMapper.toDomain(gson.fromJson(json, CashierRealm::class.java))
        }
    }

    override fun write(out: JsonWriter, value: Cashier?) {
        gson.toJson(value, Cashier::class.java, out)
    }

    class CashierAdapterInUseException : Exception()

    companion object {
        private const val TAG = "CashierTypeAdapter"
    }
}
