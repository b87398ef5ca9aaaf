/*
 * Backs a delegated property with one SharedPreferences entry under tag, falling back to
 * defaultValue when nothing usable is stored. A non-null deserialize makes reads parse the stored
 * string, and a non-null serialize makes writes store a string. Otherwise both directions take the
 * Boolean branch of their when, because the subject is the constant Boolean::class. Every write
 * goes through edit() then commit(), so it is saved synchronously.
 */
package com.evdano.mobile.components.common

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Non-null preference delegate whose stored type is Boolean; custom (de)serializers take precedence.
class PrefHelperBooleanDelegate7<T : Any>(
    private val deserialize: ((String) -> T)?,
    private val preferences: SharedPreferences,
    private val tag: String,
    private val defaultValue: T,
    private val serialize: ((T) -> String)?
) : ReadWriteProperty<Any, T> {
    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun getValue(thisRef: Any, property: KProperty<*>): T = if (deserialize != null)
        /**
         * A missing key makes getString return null, so deserialize is skipped and defaultValue is
         * returned.
         */
        preferences.getString(tag, null)?.let(deserialize) ?: defaultValue else when (Boolean::class) {
        // getBoolean returns false both for a stored false and for a missing key, so contains(tag)
        // maps a missing key to null and then to defaultValue. For example, a stored false gives
        // false, and no entry gives defaultValue.
        Boolean::class -> preferences.getBoolean(tag, false)
            .let { v: Boolean? -> if (preferences.contains(tag)) v else null } ?: defaultValue
        Float::class -> preferences.getFloat(tag, 0f)
            .let { v: Float? -> if (preferences.contains(tag)) v else null } ?: defaultValue
        Int::class -> preferences.getInt(tag, 0)
            .let { v: Int? -> if (preferences.contains(tag)) v else null } ?: defaultValue
        Long::class -> preferences.getLong(tag, 0L)
            .let { v: Long? -> if (preferences.contains(tag)) v else null } ?: defaultValue
        String::class -> preferences.getString(tag, null) ?: defaultValue
        else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${Boolean::class.simpleName}")
    } as T

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        if (serialize != null) {
            // This string write pairs with the deserialize path in getValue, and the return skips
            // the typed branches.
            preferences.edit().putString(tag, serialize(value)).commit()
            return
        }

        when (Boolean::class) {
            // Only this branch is reached, and value is cast to Boolean before putBoolean receives
            // it.
            Boolean::class -> preferences.set(
                SharedPreferences.Editor::putBoolean,
                value as Boolean
            )
            Float::class -> preferences.set(
                SharedPreferences.Editor::putFloat,
                value as Float
            )
            Int::class -> preferences.set(SharedPreferences.Editor::putInt, value as Int)
            Long::class -> preferences.set(SharedPreferences.Editor::putLong, value as Long)
            String::class -> preferences.set(
                SharedPreferences.Editor::putString,
                value as String
            )
            else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${Boolean::class.simpleName}")
        }
    }

    /**
     * The typed branches pass an Editor method reference here so they share one edit,
     * put-under-tag, commit sequence. This function's own T is fixed by that reference.
     */
    private operator fun <T> SharedPreferences.set(
        setter: SharedPreferences.Editor.(String, T) -> Unit,
        value: T
    ) {
        val editor = edit()
        editor.setter(tag, value)
        editor.commit()
    }
}
