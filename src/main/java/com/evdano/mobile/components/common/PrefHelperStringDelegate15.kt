/*
 * Backs a String property with a SharedPreferences entry stored under tag, so the delegated
 * property reads and writes that entry directly. Optional deserialize and serialize functions turn
 * the stored string into the value and back on each access. Otherwise the code branches on type,
 * fixed to String::class, so getString and putString are used. Reads fall back to default whenever
 * no value is found, and writes are committed synchronously through a shared set helper.
 */
package com.evdano.mobile.components.common

import android.content.SharedPreferences
import kotlin.reflect.KClass
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PrefHelperStringDelegate15(
        private val deserialize: ((String) -> String?)?,
        private val preferences: SharedPreferences,
        private val tag: String,
        private val default: String, // because not null
        private val serialize: ((String) -> String?)?,
) : ReadWriteProperty<Any, String> {

    // Value type this delegate was created for
    private val type: KClass<*> = String::class

    /**
     * A missing key, or a deserializer that returns null, yields default, so callers always get a
     * non-null String.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): String {
        return preferences.run {
            val deserialize = deserialize

            if (deserialize != null) {
                // The raw stored string is passed to deserialize only when present; getString
                // returns null for a missing key, which skips the call.
                getString(tag, null)?.let(deserialize) ?: default
            } else {
                when (type) {
                    Boolean::class -> getBoolean(tag, false).takeIf { contains(tag) }
                    Float::class -> getFloat(tag, 0f).takeIf { contains(tag) }
                    Int::class -> getInt(tag, 0).takeIf { contains(tag) }
                    Long::class -> getLong(tag, 0L).takeIf { contains(tag) }
                    // No contains check is needed here because the null fallback of getString
                    // already marks a missing key.
                    String::class -> getString(tag, null)
                    else -> throw IllegalArgumentException(
                            "explicit serializer and deserializer needed for type " + String::class.simpleName
                    )
                } as String? ?: default
            }
        }
    }


    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {

        preferences.run {
            val serialize = serialize

            if (serialize != null) {
                // If serialize returns null, putString with null removes the entry, so the next
                // read returns default.
                edit()
                    .putString(tag, serialize(value))
                    .commit()
            } else {
                when (type) {
                    Boolean::class -> set(this, SharedPreferences.Editor::putBoolean, value as Boolean)
                    Float::class -> set(this, SharedPreferences.Editor::putFloat, value as Float)
                    Int::class -> set(this, SharedPreferences.Editor::putInt, value as Int)
                    Long::class -> set(this, SharedPreferences.Editor::putLong, value as Long)
                    String::class -> set(this, SharedPreferences.Editor::putString, value)
                    else -> throw IllegalArgumentException(
                            "explicit serializer and deserializer needed for type " + String::class.simpleName
                    )
                }
            }
        }
    }

    /**
     * Applies the typed Editor setter to tag and value on a fresh editor and commits it
     * synchronously.
     */
    private fun <T> set(
            prefs: SharedPreferences,
            setter: SharedPreferences.Editor.(String, T) -> Unit,
            value: T,
    ) {
        prefs.edit()
            .apply { setter(this, tag, value) }
            .commit()
    }

}
