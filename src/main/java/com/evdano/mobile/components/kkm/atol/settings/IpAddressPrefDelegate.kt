/*
 * Exposes one SharedPreferences entry as a nullable String property through Kotlin property
 * delegation. If deserialize or serialize is supplied, the value always passes through it as a
 * string. Otherwise a branch is chosen from the property's type, which is String here, so the
 * plain getString and putString path is used. Writes are committed synchronously, and writing null
 * removes the key.
 */
package com.evdano.mobile.components.kkm.atol.settings

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class IpAddressPrefDelegate(
        private val prefs: SharedPreferences,
        private val tag: String,
        private val deserialize: ((String?) -> String?)?,
        private val serialize: ((String?) -> String?)?
) : ReadWriteProperty<Any, String?> {

    /**
     * deserialize receives the raw string, or null when the key is missing, and its result is
     * returned as-is.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): String? {
        if (deserialize != null) {
            return deserialize.invoke(prefs.getString(tag, null))
        }
        // The subject is always the String class, so the first branch matches and returns the
        // stored string, or null if the key is absent.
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
        // The converted value is stored with putString and committed at once; a null result is
        // also passed to putString.
        if (serialize != null) {
            val editor = prefs.edit()
            val serializedValue = serialize.invoke(value)
            editor.putString(tag, serializedValue).commit()
            return
        }

        // With no serializer the String branch matches, so setNullable is called with putString.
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
     * A non-null value is written under tag through the given editor setter. A null value removes
     * the key instead, so the next getValue returns null. commit() writes synchronously, and its
     * Boolean result is ignored.
     */
    private fun <T> setNullable(target: SharedPreferences, setter: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor, value: T?) {
        target.edit().run {
            value?.let { setter(tag, it) }
            ?: remove(tag)
            commit()
        }
    }
}
