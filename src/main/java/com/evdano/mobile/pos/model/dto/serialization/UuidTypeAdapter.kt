/*
 * Lets Gson read and write UUIDs as their string form, with JSON null mapped to Kotlin null. The
 * factory offers the private adapter only for the UUID type and returns null for every other type,
 * so Gson falls back to its other adapters.
 */
package com.evdano.mobile.pos.model.dto.serialization

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.UUID

private class UuidTypeAdapter : TypeAdapter<UUID?>() {

    override fun read(json: JsonReader): UUID? {
        val token: JsonToken? = json.peek()
        return when (token) {
            // A string that is not a valid UUID makes UUID.fromString throw
            // IllegalArgumentException.
            JsonToken.STRING -> UUID.fromString(json.nextString())
            JsonToken.NULL -> {
                json.nextNull()
                null
            }
            else -> throw JsonIOException("not a string")
        }
    }

    override fun write(json: JsonWriter, value: UUID?) {
        if (value == null) {
            json.nullValue()
            return
        }
        json.value(value.toString())
    }
}

/** Lets Gson read and write UUIDs through [UuidTypeAdapter]. */
class UuidTypeAdapterFactory : TypeAdapterFactory {
    /**
     * The cast holds because this branch runs only when the raw type is UUID.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? =
        if (type.rawType == UUID::class.java) UuidTypeAdapter() as TypeAdapter<T> else null
}
