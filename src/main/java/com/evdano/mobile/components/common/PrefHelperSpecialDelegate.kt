/*
 * Backs a non-null property with the SharedPreferences entry under tag. Without custom string
 * functions, the when blocks pick a typed getter or putter by comparing KkmConnectionType::class,
 * not T, with the supported classes. Writes are committed synchronously.
 */
package com.evdano.mobile.components.common

import android.content.SharedPreferences
import com.evdano.mobile.components.kkm.KkmConnectionType
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Non-null preference delegate: uses the given (de)serializer, otherwise stores primitives and strings directly.
@Suppress("UNCHECKED_CAST")
class PrefHelperSpecialDelegate<T : Any>
(
    private val deserialize: ((String) -> T?)?,
    private val preferences: SharedPreferences,
    private val tag: String,
    private val default: T,
    private val serialize: ((T?) -> String)?
) : ReadWriteProperty<Any, T> {

    /**
     * With a deserializer, a missing entry or a null parse yields default; that result is
     * non-null, so the when block runs only when no deserializer was given.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T = deserialize?.let { preferences.getString(tag, null)?.let(it) ?: default } ?: when (KkmConnectionType::class) {
        Boolean::class -> preferences.getBoolean(tag, false).let {
            // contains() tells a stored false from an absent key: an absent key gives null, then
            // default through the trailing elvis.
            if (preferences.contains(tag)) it else null
        } as T?
        Float::class -> preferences.getFloat(tag, 0f).let {
            if (preferences.contains(tag)) it else null
        } as T?
        Int::class -> preferences.getInt(tag, 0).let {
            if (preferences.contains(tag)) it else null
        } as T?
        Long::class -> preferences.getLong(tag, 0).let {
            if (preferences.contains(tag)) it else null
        } as T?
        String::class -> preferences.getString(tag, null) as T?
        else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${KkmConnectionType::class.simpleName}")
    } ?: default

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // commit() returns a non-null Boolean, so the typed branches run only when serialize is
        // null.
        serialize?.let { preferences.edit().putString(tag, it(value)).commit() }
            ?: when (KkmConnectionType::class) {
                Boolean::class -> set(preferences, { key, v -> putBoolean(key, v) }, value as Boolean)
                Float::class -> set(preferences, { key, v -> putFloat(key, v) }, value as Float)
                Int::class -> set(preferences, { key, v -> putInt(key, v) }, value as Int)
                Long::class -> set(preferences, { key, v -> putLong(key, v) }, value as Long)
                String::class -> set(preferences, { key, v -> putString(key, v) }, value as String)
                else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${KkmConnectionType::class.simpleName}")
            }
    }

    private fun <T> set(prefs: SharedPreferences, setter: SharedPreferences.Editor.(String, T) -> Unit, value: T) {
        // Applies the putter as an Editor extension keyed by tag, then commits.
        prefs.edit().also { it.setter(tag, value) }.commit()
    }
}
