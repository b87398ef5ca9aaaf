/*
 * Backs a non-null property with the SharedPreferences entry under tag, using the string functions
 * when given. Otherwise both when blocks match Long::class against itself, so the value is read
 * with getLong and written with putLong after a cast to Long. Writes are committed synchronously.
 */
package com.evdano.mobile.components.common

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Non-null preference delegate: uses the given (de)serializer, otherwise stores primitives and strings directly.
@Suppress("UNCHECKED_CAST")
class PrefHelperSpecialLongDelegate<T : Any>
(
    private val deserialize: ((String) -> T?)?,
    private val preferences: SharedPreferences,
    private val tag: String,
    private val default: T,
    private val serialize: ((T?) -> String)?
) : ReadWriteProperty<Any, T> {

    /**
     * A deserializer's result falls back to default for a missing entry or a null parse and is
     * never null, so the when block is reached only when deserialize is null.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T = deserialize?.let { preferences.getString(tag, null)?.let(it) ?: default } ?: when (Long::class) {
        Boolean::class -> preferences.getBoolean(tag, false).let {
            if (preferences.contains(tag)) it else null
        } as T?
        Float::class -> preferences.getFloat(tag, 0f).let {
            if (preferences.contains(tag)) it else null
        } as T?
        Int::class -> preferences.getInt(tag, 0).let {
            if (preferences.contains(tag)) it else null
        } as T?
        Long::class -> preferences.getLong(tag, 0).let {
            // getLong needs a placeholder, so contains() tells a stored 0 from an absent key.
            // Example: with no entry, getLong gives 0 and contains is false, so null, then
            // default.
            if (preferences.contains(tag)) it else null
        } as T?
        String::class -> preferences.getString(tag, null) as T?
        else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${Long::class.simpleName}")
    } ?: default

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // commit() yields a non-null Boolean, so the when block runs only without a serializer.
        serialize?.let { preferences.edit().putString(tag, it(value)).commit() }
            ?: when (Long::class) {
                Boolean::class -> set(preferences, { key, v -> putBoolean(key, v) }, value as Boolean)
                Float::class -> set(preferences, { key, v -> putFloat(key, v) }, value as Float)
                Int::class -> set(preferences, { key, v -> putInt(key, v) }, value as Int)
                Long::class -> set(preferences, { key, v -> putLong(key, v) }, value as Long)
                String::class -> set(preferences, { key, v -> putString(key, v) }, value as String)
                else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${Long::class.simpleName}")
            }
    }

    private fun <T> set(prefs: SharedPreferences, setter: SharedPreferences.Editor.(String, T) -> Unit, value: T) {
        // Keyed by tag; this T is the method's own type parameter.
        prefs.edit().also { it.setter(tag, value) }.commit()
    }
}
