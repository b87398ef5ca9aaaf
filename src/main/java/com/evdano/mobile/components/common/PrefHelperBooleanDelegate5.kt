/*
 * Backs a Boolean property with one SharedPreferences entry under tag. getValue decodes a stored
 * string with deserialize when one is given, otherwise reads a native boolean, and returns default
 * when nothing usable is found. setValue stores serialize's string when given, otherwise a native
 * boolean, committing each write. The kind of entry depends on which function is supplied, so
 * serialize and deserialize are expected to come together.
 */
package com.evdano.mobile.components.common

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

@Suppress("IMPLICIT_CAST_TO_ANY", "CAST_NEVER_SUCCEEDS")
class PrefHelperBooleanDelegate5(private val deserialize: ((String) -> Boolean?)?,
                                 private val preferences: SharedPreferences,
                                 private val tag: String,
                                 private val default: Boolean,
                                 private val serialize: ((Boolean) -> String)?) : ReadWriteProperty<Any, Boolean> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        // The storage method is picked by the property type; missing keys fall back to the default
        val type: KClass<*> = Boolean::class
        return when {
            // A missing key or a null from deserialize both fall through to default.
            deserialize != null -> preferences.getString(tag, null)?.let(deserialize)
            // contains is needed because getBoolean cannot tell a stored false from a missing key;
            // with no entry this yields null, so a default of true stays true.
            type == Boolean::class -> preferences.getBoolean(tag, false).takeIf { preferences.contains(tag) }
            type == Float::class -> preferences.getFloat(tag, 0F).takeIf { preferences.contains(tag) }
            type == Int::class -> preferences.getInt(tag, 0).takeIf { preferences.contains(tag) }
            type == Long::class -> preferences.getLong(tag, 0L).takeIf { preferences.contains(tag) }
            type == String::class -> preferences.getString(tag, null)

            else -> {
                throw IllegalArgumentException("explicit serializer and deserializer needed for type ${type.simpleName}")
            }
        } as Boolean? ?: default
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        val type: KClass<*> = Boolean::class
        when {
            // This commits synchronously, and the success flag that commit returns is discarded.
            serialize != null -> preferences.edit().putString(tag, serialize(value)).commit()
            type == Boolean::class -> preferences.set(SharedPreferences.Editor::putBoolean, value)
            type == Float::class -> preferences.set(SharedPreferences.Editor::putFloat, value as Float)
            type == Int::class -> preferences.set(SharedPreferences.Editor::putInt, value as Int)
            type == Long::class -> preferences.set(SharedPreferences.Editor::putLong, value as Long)
            type == String::class -> preferences.set(SharedPreferences.Editor::putString, value as String)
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
