/*
 * Reads a Counterparty from JSON and first tries the domain shape. When Gson throws
 * JsonSyntaxException, it reparses the same JSON as a CounterpartyRealm and maps it to the domain
 * type. It also reports a marker exception through Logger, so each fallback leaves a trace.
 */
package com.evdano.mobile.poscore.model

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.poscore.common.mappers.CounterpartyRealmDomainMapper
import javax.inject.Inject

@Deprecated("Удалить как только в крашлитикс перестанут приходить исключения CounterpartyTypeAdapterInUseException")
class CounterpartyTypeAdapter @Inject constructor(
        private val gson: Gson,
        private val countertpartyMapper: CounterpartyRealmDomainMapper
) : TypeAdapter<Counterparty>() {

    override fun read(reader: JsonReader): Counterparty {
        // The parsed tree is kept as a string so the fallback can parse it again after the reader
        // is consumed.
        val json = JsonParser.parseReader(reader).toString()
        return try {
            gson.fromJson(json, Counterparty::class.java)
        } catch (e: JsonSyntaxException) {
            Logger.wtfWithCrashlytics(TAG, "", CounterpartyTypeAdapterInUseException())
            countertpartyMapper.toDomain(gson.fromJson(json, CounterpartyRealm::class.java))
        }
    }

    override fun write(out: JsonWriter, value: Counterparty?) {
        gson.toJson(value, Counterparty::class.java, out)
    }

    /**
     * The exception is only created to be logged and is never thrown.
     */
    class CounterpartyTypeAdapterInUseException : Exception()

    companion object {
        private const val TAG = "CounterpartyTypeAdapter"
    }
}
