/*
 * Binds a property to one SharedPreferences key, reading and writing it either through
 * caller-supplied string conversions or through the native boolean accessors. Reads use
 * deserialize when it is set, and writes use serialize when it is set. The check for each is made
 * independently. Otherwise the fixed Boolean type routes both directions to getBoolean and
 * putBoolean. Absent keys and null parse results return the default, and every write is committed
 * before setValue returns.
 */
package com.evdano.mobile.components.kkm.mock

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class MockKktPrefHelperBooleanDelegate13<T : Any>(
        private val deserialize: ((String) -> T?)?,
        private val preferences: SharedPreferences,
        private val tag: String,
        private val default: T,
        private val serialize: ((T) -> String)?) : ReadWriteProperty<Any, T> {

    /**
     * Fixed to Boolean, so the when blocks below resolve to their Boolean branch whenever no
     * conversion function is given.
     */
    private val type: KClass<*> = Boolean::class

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
            if (deserialize != null) {
                val serialized = preferences.getString(tag, null)
                if (serialized != null) {
                    // If deserialize returns null for the stored string, the default is returned,
                    // matching the absent-key case.
                    deserialize.invoke(serialized) ?: default
                } else default
            } else (when (type) {
                // primitive getters can't report a missing key, so absent keys fall back to the default
                Boolean::class -> preferences.getBoolean(tag, false).takeIf { preferences.contains(tag) }
                Float::class -> preferences.getFloat(tag, 0f).takeIf { preferences.contains(tag) }
                Int::class -> preferences.getInt(tag, 0).takeIf { preferences.contains(tag) }
                Long::class -> preferences.getLong(tag, 0).takeIf { preferences.contains(tag) }
                String::class -> preferences.getString(tag, null)
                else -> throw IllegalArgumentException(
                        "explicit serializer and deserializer needed for type ${Boolean::class.simpleName}"
                )
            } as T?).getOrDefault(default)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        if (serialize != null) {
            preferences.edit().putString(tag, serialize.invoke(value)).commit()
        } else when (type) {
            // The value is cast to Boolean here, so a non-Boolean T with no serializer throws
            // ClassCastException.
            Boolean::class -> set(preferences, SharedPreferences.Editor::putBoolean, value as Boolean)
            Float::class -> set(preferences, SharedPreferences.Editor::putFloat, value as Float)
            Int::class -> set(preferences, SharedPreferences.Editor::putInt, value as Int)
            Long::class -> set(preferences, SharedPreferences.Editor::putLong, value as Long)
            String::class -> set(preferences, SharedPreferences.Editor::putString, value as String)
            else -> throw IllegalArgumentException(
                    "explicit serializer and deserializer needed for type ${Boolean::class.simpleName}"
            )
        }
    }

    private fun <T> set(
            preferences: SharedPreferences,
            setter: (SharedPreferences.Editor, String, T) -> Unit,
            value: T) = with(preferences.edit()) {
        setter.invoke(this, tag, value)
        // Writes synchronously; the returned success flag is not checked by setValue.
        commit()
    }

    /**
     * Example: with default false and a stored true, getBoolean returns true, takeIf keeps it
     * because the key exists, and true is returned.
     */
    private fun <T> T?.getOrDefault(default: T) = this ?: default
}
