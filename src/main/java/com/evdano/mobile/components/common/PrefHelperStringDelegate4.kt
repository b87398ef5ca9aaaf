/*
 * Backs a String property with one SharedPreferences entry under tag. getValue passes the stored
 * string through deserialize when one is given, otherwise returns it directly, and falls back to
 * default when the key is missing or decoding yields null. setValue stores either serialize's
 * output or the raw value, committing each write. Because both paths use string entries, a value
 * written without serialize is still readable through deserialize.
 */
package com.evdano.mobile.components.common

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

@Suppress("IMPLICIT_CAST_TO_ANY", "CAST_NEVER_SUCCEEDS")
class PrefHelperStringDelegate4(private val deserialize: ((String) -> String?)?,
                                private val preferences: SharedPreferences,
                                private val tag: String,
                                private val default: String,
                                private val serialize: ((String) -> String)?) : ReadWriteProperty<Any, String> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String {
        // The storage method is picked by the property type; missing keys fall back to the default
        val type: KClass<*> = String::class
        return when {
            // For example, a deserialize that returns null for an unrecognised string makes the
            // property read as default.
            deserialize != null -> preferences.getString(tag, null)?.let(deserialize)
            type == Boolean::class -> preferences.getBoolean(tag, false).takeIf { preferences.contains(tag) }
            type == Float::class -> preferences.getFloat(tag, 0F).takeIf { preferences.contains(tag) }
            type == Int::class -> preferences.getInt(tag, 0).takeIf { preferences.contains(tag) }
            type == Long::class -> preferences.getLong(tag, 0L).takeIf { preferences.contains(tag) }
            // getString with a null fallback returns null for a missing key, so no contains check
            // is needed before default applies.
            type == String::class -> preferences.getString(tag, null)

            else -> {
                throw IllegalArgumentException("explicit serializer and deserializer needed for type ${type.simpleName}")
            }
        } as String? ?: default
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        val type: KClass<*> = String::class
        when {
            // This commits synchronously, and the success flag that commit returns is discarded.
            serialize != null -> preferences.edit().putString(tag, serialize(value)).commit()
            type == Boolean::class -> preferences.set(SharedPreferences.Editor::putBoolean, value as Boolean)
            type == Float::class -> preferences.set(SharedPreferences.Editor::putFloat, value as Float)
            type == Int::class -> preferences.set(SharedPreferences.Editor::putInt, value as Int)
            type == Long::class -> preferences.set(SharedPreferences.Editor::putLong, value as Long)
            type == String::class -> preferences.set(SharedPreferences.Editor::putString, value)
            else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${type.simpleName}")
        }
    }

    /**
     * Applies one put method under tag and commits it, so each write blocks until it is saved.
     */
    private fun <T> SharedPreferences.set(setter: SharedPreferences.Editor.(String, T) -> Unit, value: T) {
        val editor = edit()
        editor.setter(tag, value)
        editor.commit()
    }
}
