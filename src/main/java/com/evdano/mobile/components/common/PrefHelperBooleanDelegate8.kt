/*
 * Backs a Boolean property with a SharedPreferences entry under tag, returning defaultValue when
 * nothing usable is stored. getValue and setValue each check their own optional function first:
 * deserialize parses a stored string, and serialize produces the string to store; otherwise the
 * native boolean accessors are used. The two checks are independent, so both functions must be
 * given or both omitted for a written value to read back.
 */
package com.evdano.mobile.components.common

import android.content.SharedPreferences
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.properties.ReadWriteProperty

class PrefHelperBooleanDelegate8(
        private val deserialize: ((String) -> Any?)?,
        private val preferences: SharedPreferences,
        private val tag: String,
        private val defaultValue: Boolean,
        private val serialize: ((Boolean) -> Any?)?
) : ReadWriteProperty<Any, Boolean> {
    /**
     * Opens a fresh editor, applies the given put call with tag as key and commits at once, so
     * each assignment is written before setValue returns.
     */
    private fun <T> SharedPreferences.set(setter: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor, value: T) {
        this
                .edit()
                .setter(tag, value)
                .commit()
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        deserialize?.let { deserializeFunction ->
            val data = preferences.getString(tag, null)
            // A missing string or a null parse result yields defaultValue, while a parse result
            // that is not a Boolean throws ClassCastException.
            return data?.let { deserializeFunction.invoke(it) } as Boolean? ?: defaultValue
        }
        // The stored type is fixed to Boolean; the other branches follow the generic delegate
        val type: KClass<*> = Boolean::class
        return when (type) {
            // The fallback false from getBoolean cannot tell an absent key from a stored false, so
            // takeIf turns an absent key into null and the elvis below returns defaultValue. For
            // example, with defaultValue true, an absent key reads true and a stored false reads
            // false.
            Boolean::class -> preferences
                    .getBoolean(tag, false)
                    .takeIf { preferences.contains(tag) }
            Float::class -> preferences
                    .getFloat(tag, 0f)
                    .takeIf { preferences.contains(tag) }
            Int::class -> preferences
                    .getInt(tag, 0)
                    .takeIf { preferences.contains(tag) }
            Long::class -> preferences
                    .getLong(tag, 0L)
                    .takeIf { preferences.contains(tag) }
            String::class -> preferences
                    .getString(tag, null)
            else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${Boolean::class.simpleName}")
        } as Boolean? ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        serialize?.let { serializeFunction ->
            preferences
                    .edit()
                    .putString(tag, serializeFunction(value) as String?)
                    .commit()
            // Returning here keeps the serialized string as the only form written under tag.
            return
        }
        val type: KClass<*> = Boolean::class
        when (type) {
            Boolean::class -> preferences.set({ key: String, t: Boolean -> putBoolean(key, t) }, value)
            Float::class -> preferences.set({ key: String, t: Float -> putFloat(key, t) }, value as Float)
            Int::class -> preferences.set({ key: String, t: Int -> putInt(key, t) }, value as Int)
            Long::class -> preferences.set({ key: String, t: Long -> putLong(key, t) }, value as Long)
            String::class -> preferences.set({ key: String, t: String? -> putString(key, t) }, value as String?)
            else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${Boolean::class.simpleName}")
        }
    }
}
