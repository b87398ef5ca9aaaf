/*
 * Backs a nullable delegated property with the SharedPreferences entry under tag, where null
 * stands for an absent key. The string serializer and deserializer are used when given. Otherwise
 * the native accessor for type (Boolean, Int, String, Long or Float) is used, and other types
 * throw IllegalArgumentException. There is no default value, so reading a missing key gives null.
 */
package com.evdano.mobile.pos.common

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class NullablePreferenceProperty<T : Any>(
    private val deserialize: ((String?) -> T?)?,
    private val preferences: SharedPreferences,
    private val tag: String,
    private val serialize: ((T?) -> String?)?,
    // Stored value type, used when no serializer/deserializer is given
    private val type: KClass<*>
) : ReadWriteProperty<Any, T?> {

    /**
     * The deserializer receives null when the key is absent, so it alone decides what a missing
     * entry means.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T? =
        if (deserialize != null) deserialize.invoke(preferences.getString(tag, null))
        else run {
                when (type) {
                    // contains guards each typed getter, whose 0 or false fallback would look like
                    // a stored value. For example, no Int key gives null, while a stored 0 gives
                    // 0.
                    Boolean::class -> if (preferences.contains(tag)) preferences.getBoolean(tag, false) else null
                    Int::class -> if (preferences.contains(tag)) preferences.getInt(tag, 0) else null
                    String::class -> preferences.getString(tag, null)
                    Long::class -> if (preferences.contains(tag)) preferences.getLong(tag, 0) else null
                    Float::class -> if (preferences.contains(tag)) preferences.getFloat(tag, 0f) else null
                    else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${type.simpleName}")
                } as T?
            }

    /**
     * A serializer may return null, and that null is passed to putString, which the Android editor
     * treats as removing the key.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?): Unit =
        serialize
            ?.let { preferences.edit().putString(tag, it(value)).commit(); Unit }
            ?: run {
                // Each branch casts value only inside configure, which setNullable skips for null,
                // so a null value never reaches the cast.
                when (type) {
                    Boolean::class -> setNullable(value) { putBoolean(tag, value as Boolean) }
                    Int::class -> setNullable(value) { putInt(tag, value as Int) }
                    String::class -> setNullable(value) { putString(tag, value as String) }
                    Long::class -> setNullable(value) { putLong(tag, value as Long) }
                    Float::class -> setNullable(value) { putFloat(tag, value as Float) }
                    else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${type.simpleName}")
                }
            }

    // A null value removes the key
    private inline fun setNullable(value: Any?, configure: SharedPreferences.Editor.() -> Unit) {
        preferences.edit()
            .apply {
                if (value == null) remove(tag) else configure()
            }
            .commit()
    }

}
