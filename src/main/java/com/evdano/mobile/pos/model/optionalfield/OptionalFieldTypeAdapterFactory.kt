/*
 * Lets Gson read and write OptionalField properties as the plain JSON of their type argument. The
 * factory claims a type only if its raw class is sealed and extends OptionalField. It then fetches
 * Gson's adapter for the first type argument and wraps it. Writing unwraps Just and emits a
 * literal null for None, while reading turns a JSON null into None and any other value into Just.
 */
package com.evdano.mobile.pos.model.optionalfield

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.ParameterizedType
import kotlin.reflect.full.isSubclassOf

class OptionalFieldTypeAdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        val kClass = rawType.kotlin
        // Just and None are not sealed, so a property declared as one of them falls through to
        // Gson's other adapters.
        if(!kClass.isSealed)
            return null

        if(!kClass.isSubclassOf(OptionalField::class))
            return null
        val t = type.type as ParameterizedType
        val nestedType = TypeToken.get(t.actualTypeArguments[0])
        val delegate = gson.getDelegateAdapter(this, nestedType)!!
        return hackTypeAndContinue(delegate)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T, R> hackTypeAndContinue(delegate: TypeAdapter<T>): TypeAdapter<R> {
        return object : TypeAdapter<OptionalField<T>?>() {
            override fun write(writer: JsonWriter, value: OptionalField<T>?) {
                when (value) {
                    is OptionalField.Just -> {
                        delegate.write(writer, value.value)
                    }
                    is OptionalField.None -> writer.jsonValue("null")
                    null -> delegate.write(writer, value)
                }
            }

            override fun read(reader: JsonReader): OptionalField<T>? {
                if(reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return OptionalField.none()
                }
                // A value that the nested adapter reads as null yields null here, not None.
                val result = delegate.read(reader) ?: return null
                return OptionalField.of(result)
            }
        } as TypeAdapter<R>
    }
}
