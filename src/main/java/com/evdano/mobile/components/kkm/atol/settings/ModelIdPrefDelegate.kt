/*
 * Maps one SharedPreferences key onto a nullable Int property. A deserialize or serialize
 * function, when given, converts to and from a stored string. Otherwise the property type picks
 * the branch; because Int::class.java is the primitive int class, the Int branch reads with getInt
 * and writes with putInt. A missing key reads as null rather than 0, and writing null deletes the
 * key; writes are committed synchronously.
 */
package com.evdano.mobile.components.kkm.atol.settings

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ModelIdPrefDelegate(
        private val prefs: SharedPreferences,
        private val tag: String,
        private val deserialize: ((String?) -> Int?)?,
        private val serialize: ((Int?) -> String?)?
) : ReadWriteProperty<Any, Int?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Int? {
        // The converter gets the key's string value, or null if it is missing, and returns the
        // Int.
        if (deserialize != null) {
            return deserialize.invoke(prefs.getString(tag, null))
        }
        // Int::class.java is the primitive int class, so it fails the String check and matches the
        // Int branch.
        return when (Int::class.java as Class<*>) {
            String::class.java -> prefs.getString(tag, null) as Int?
            Float::class.javaPrimitiveType -> {
                val value = prefs.getFloat(tag, 0f)
                (if (prefs.contains(tag)) value else null) as Int?
            }
            // getInt's default of 0 is thrown away when the key is absent. A missing key gives
            // null, while a stored 0 gives 0.
            Int::class.javaPrimitiveType -> {
                val value = prefs.getInt(tag, 0)
                if (prefs.contains(tag)) value else null
            }
            Long::class.javaPrimitiveType -> {
                val value = prefs.getLong(tag, 0L)
                (if (prefs.contains(tag)) value else null) as Int?
            }
            Boolean::class.javaPrimitiveType -> {
                val value = prefs.getBoolean(tag, false)
                (if (prefs.contains(tag)) value else null) as Int?
            }
            else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${Int::class.simpleName}")
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int?) {
        // The serialized string is written with putString and committed immediately.
        if (serialize != null) {
            val editor = prefs.edit()
            val serializedValue = serialize.invoke(value)
            editor.putString(tag, serializedValue).commit()
            return
        }

        // With no serializer, the Int branch passes the value unchanged to setNullable with
        // putInt.
        when (Int::class.java as Class<*>) {
            String::class.java -> setNullable(prefs, SharedPreferences.Editor::putString, value as String?)
            Float::class.javaPrimitiveType -> setNullable(prefs, SharedPreferences.Editor::putFloat, value as Float?)
            Int::class.javaPrimitiveType -> setNullable(prefs, SharedPreferences.Editor::putInt, value)
            Long::class.javaPrimitiveType -> setNullable(prefs, SharedPreferences.Editor::putLong, value as Long?)
            Boolean::class.javaPrimitiveType -> setNullable(prefs, SharedPreferences.Editor::putBoolean, value as Boolean?)
            else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${Int::class.simpleName}")
        }
    }

    /**
     * A non-null value is written through the setter under tag; null removes the key, so a later
     * read sees it as absent. commit() runs synchronously, and its result is not used.
     */
    private fun <T> setNullable(target: SharedPreferences, setter: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor, value: T?) {
        target.edit().run {
            value?.let { setter(tag, it) }
            ?: remove(tag)
            commit()
        }
    }
}
