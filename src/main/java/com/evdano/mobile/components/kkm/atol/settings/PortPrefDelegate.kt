/*
 * Binds a nullable String property to one SharedPreferences key. If deserialize or serialize is
 * given, it handles reading or writing over the stored string. Otherwise the property's type
 * decides the branch; with String as that type, the value is read with getString and saved with
 * putString. Every write is committed synchronously, and assigning null removes the key.
 */
package com.evdano.mobile.components.kkm.atol.settings

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PortPrefDelegate(
        private val prefs: SharedPreferences,
        private val tag: String,
        private val deserialize: ((String?) -> String?)?,
        private val serialize: ((String?) -> String?)?
) : ReadWriteProperty<Any, String?> {

    /**
     * When deserialize exists, it is given the stored string, or null for a missing key, and its
     * output is returned.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): String? {
        if (deserialize != null) {
            return deserialize.invoke(prefs.getString(tag, null))
        }
        // The subject is always the String class, so the String branch is the one taken: the
        // stored text, or null if the key is missing.
        return when (String::class.java as Class<*>) {
            String::class.java -> prefs.getString(tag, null)
            Float::class.javaPrimitiveType -> {
                val value = prefs.getFloat(tag, 0f)
                (if (prefs.contains(tag)) value else null) as String?
            }
            Int::class.javaPrimitiveType -> {
                val value = prefs.getInt(tag, 0)
                (if (prefs.contains(tag)) value else null) as String?
            }
            Long::class.javaPrimitiveType -> {
                val value = prefs.getLong(tag, 0L)
                (if (prefs.contains(tag)) value else null) as String?
            }
            Boolean::class.javaPrimitiveType -> {
                val value = prefs.getBoolean(tag, false)
                (if (prefs.contains(tag)) value else null) as String?
            }
            else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${String::class.java.simpleName}")
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        // The serializer's output is saved under tag with putString and committed synchronously.
        if (serialize != null) {
            val editor = prefs.edit()
            val serializedValue = serialize.invoke(value)
            editor.putString(tag, serializedValue).commit()
            return
        }

        // Without a serializer, the String branch forwards the value to setNullable with
        // putString.
        when (String::class.java as Class<*>) {
            String::class.java -> setNullable(prefs, SharedPreferences.Editor::putString, value)
            Float::class.javaPrimitiveType -> setNullable(prefs, SharedPreferences.Editor::putFloat, value as Float?)
            Int::class.javaPrimitiveType -> setNullable(prefs, SharedPreferences.Editor::putInt, value as Int?)
            Long::class.javaPrimitiveType -> setNullable(prefs, SharedPreferences.Editor::putLong, value as Long?)
            Boolean::class.javaPrimitiveType -> setNullable(prefs, SharedPreferences.Editor::putBoolean, value as Boolean?)
            else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${String::class.java.simpleName}")
        }
    }

    /**
     * A non-null value goes through the setter under tag; null removes the key instead, so
     * getValue later yields null. commit() writes before returning, and its Boolean result is
     * discarded.
     */
    private fun <T> setNullable(target: SharedPreferences, setter: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor, value: T?) {
        target.edit().run {
            value?.let { setter(tag, it) }
            ?: remove(tag)
            commit()
        }
    }
}
