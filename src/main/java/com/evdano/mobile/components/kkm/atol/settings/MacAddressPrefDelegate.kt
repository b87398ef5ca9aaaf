/*
 * Delegates a nullable String property to a single SharedPreferences key. A supplied deserialize
 * or serialize function takes over reading or writing and always works on the stored string form.
 * Without them, the property type picks the branch; since that type is String, values are read
 * with getString and written with putString. Each write is committed before the call returns, and
 * a null value deletes the key.
 */
package com.evdano.mobile.components.kkm.atol.settings

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MacAddressPrefDelegate(
        private val prefs: SharedPreferences,
        private val tag: String,
        private val deserialize: ((String?) -> String?)?,
        private val serialize: ((String?) -> String?)?
) : ReadWriteProperty<Any, String?> {

    /**
     * With a deserializer, the stored string is read (null if the key is absent) and its converted
     * result is returned.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): String? {
        if (deserialize != null) {
            return deserialize.invoke(prefs.getString(tag, null))
        }
        // Because the subject is fixed to the String class, only the first branch matches: it
        // returns the saved text, or null when nothing is stored.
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
        // serialize turns the value into text, which is saved with putString and committed
        // synchronously.
        if (serialize != null) {
            val editor = prefs.edit()
            val serializedValue = serialize.invoke(value)
            editor.putString(tag, serializedValue).commit()
            return
        }

        // Without a serializer the String branch is taken, so the value goes to setNullable with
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
     * If value is non-null, it is stored under tag through the setter; if it is null, the key is
     * removed. A removed key reads back as null. commit() returns a Boolean, which this method
     * does not check.
     */
    private fun <T> setNullable(target: SharedPreferences, setter: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor, value: T?) {
        target.edit().run {
            value?.let { setter(tag, it) }
            ?: remove(tag)
            commit()
        }
    }
}
