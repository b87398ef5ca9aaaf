/*
 * Backs a non-null delegated property with the SharedPreferences entry under tag. If a
 * deserializer or serializer is given, the value is stored as a string. Otherwise the native
 * getter or putter is chosen from type, which must be Boolean, Int, String, Long or Float. A
 * missing key reads as default, and each write is committed synchronously.
 */
package com.evdano.mobile.pos.common

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class NonNullPreferenceProperty<T : Any>(
    private val deserialize: ((String) -> T)?,
    private val preferences: SharedPreferences,
    private val tag: String,
    private val default: T,
    private val serialize: ((T) -> String)?,
    // Stored value type, used when no serializer/deserializer is given
    private val type: KClass<*>
) : ReadWriteProperty<Any, T> {

    /**
     * When a deserializer is present, the elvis falls back to default only if the key is absent.
     * The let result is a non-null T, so the run branch is never reached in that case.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        deserialize
            ?.let { preferences.getString(tag, null)?.let(it) ?: default }
            ?: run {
                when (type) {
                    // contains is checked first because the typed getters need their own fallback.
                    // For example, an Int with default 5 and no key yields 5, while a stored 0
                    // still yields 0.
                    Boolean::class -> if (preferences.contains(tag)) preferences.getBoolean(tag, false) else default
                    Int::class -> if (preferences.contains(tag)) preferences.getInt(tag, 0) else default
                    String::class -> preferences.getString(tag, null) ?: default
                    Long::class -> if (preferences.contains(tag)) preferences.getLong(tag, 0) else default
                    Float::class -> if (preferences.contains(tag)) preferences.getFloat(tag, 0f) else default
                    else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${type.simpleName}")
                } as T
            }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T): Unit =
        serialize
            ?.let { preferences.edit().putString(tag, it(value)).commit(); Unit }
            ?: run {
                when (type) {
                    Boolean::class -> set { putBoolean(tag, value as Boolean) }
                    Int::class -> set { putInt(tag, value as Int) }
                    String::class -> set { putString(tag, value as String) }
                    Long::class -> set { putLong(tag, value as Long) }
                    Float::class -> set { putFloat(tag, value as Float) }
                    else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${type.simpleName}")
                }
            }

    /**
     * commit writes to storage before returning, so a read that follows sees the new value.
     */
    private inline fun set(configure: SharedPreferences.Editor.() -> Unit) {
        preferences.edit()
            .apply(configure)
            .commit()
    }

}
