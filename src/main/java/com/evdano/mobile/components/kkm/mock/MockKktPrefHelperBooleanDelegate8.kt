/*
 * Backs a Boolean property with a single SharedPreferences key named by tag, for use as a Kotlin
 * ReadWriteProperty delegate. When deserialize is given, reads parse the stored string and fall
 * back to default. Otherwise reads use getBoolean, with a presence check so that an absent key
 * also yields default. When serialize is given, writes store its string; otherwise the private set
 * operator stores a native boolean. Every write is committed synchronously before setValue
 * returns.
 */
package com.evdano.mobile.components.kkm.mock

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MockKktPrefHelperBooleanDelegate8(
    private val deserialize: ((String) -> Boolean?)?,
    private val preferences: SharedPreferences,
    private val tag: String,
    private val default: Boolean,
    private val serialize: ((Boolean) -> String)?
) : ReadWriteProperty<Any, Boolean> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        if (deserialize != null) {
            // An absent key returns default before deserialize runs, and a null result from
            // deserialize also maps to default.
            val raw = preferences.getString(tag, null) ?: return default
            return deserialize.invoke(raw) ?: default
        }

        // The subject is the constant Boolean::class, so only the first branch is ever selected.
        return when(Boolean::class) {
            // getBoolean returns false for an absent key, so reveal checks contains: with default
            // true, an absent key gives true, while a stored false gives false.
            Boolean::class -> preferences.getBoolean(tag, false).reveal(default)
            Float::class -> preferences.getFloat(tag, 0f).reveal(default)
            Int::class -> preferences.getInt(tag, 0).reveal(default)
            Long::class -> preferences.getLong(tag, 0L).reveal(default)
            String::class -> (preferences.getString(tag, null) as Boolean?) ?: default
            else -> throw IllegalArgumentException(
                "explicit serializer and deserializer needed for type ${Boolean::class.simpleName}"
            )
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        if (serialize != null) {
            // commit writes synchronously, so a read right after this call sees the new string.
            preferences.edit().putString(tag, serialize.invoke(value)).commit()
            return
        }

        when(Boolean::class) {
            Boolean::class -> preferences[SharedPreferences.Editor::putBoolean] = value
            Float::class -> preferences[SharedPreferences.Editor::putFloat] = value as Float
            Int::class -> preferences[SharedPreferences.Editor::putInt] = value as Int
            Long::class ->  preferences[SharedPreferences.Editor::putLong] = value as Long
            String::class -> preferences[SharedPreferences.Editor::putString] = value as String
            else -> throw IllegalArgumentException(
                "explicit serializer and deserializer needed for type ${Boolean::class.simpleName}"
            )
        }
    }

    // Returns the read value only when the key is actually stored, otherwise the default.
    private fun Any.reveal(default: Boolean): Boolean =
        (takeIf { preferences.contains(tag) } as Boolean?) ?: default

    private operator fun <T: Any> SharedPreferences.set(
        setter: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor,
        value: T
    ) {
        // The editor method passed in receives the tag as its key, and the edit is committed at
        // once.
        edit().setter(tag, value).commit()
    }
}
