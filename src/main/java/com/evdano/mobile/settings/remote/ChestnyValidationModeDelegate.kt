/*
 * Stores one enum setting in a single SharedPreferences entry. A read returns defaultValue if the
 * key is absent; otherwise the stored Int goes to deserialize. A write passes the enum through
 * serialize and saves the Int in one edit. The caller provides serialize and deserialize, which
 * must agree on the ordinals of the same enum.
 */
package com.evdano.mobile.settings.remote

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * tag is the preference key. The deserializer is expected to fall back to this same defaultValue
 * when a stored number matches no constant.
 */
class ChestnyValidationModeDelegate(
    private val preferences: SharedPreferences,
    private val tag: String,
    private val defaultValue: Enum<*>,
    private val deserialize: (Int) -> Enum<*>,
    private val serialize: (Enum<*>) -> Int
) : ReadWriteProperty<Any, Enum<*>> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Enum<*> {
        // Checking contains first stops a missing key from being read as getInt's fallback 0,
        // which deserialize would turn into the enum's first constant instead of defaultValue.
        if (preferences.contains(tag).not()) return defaultValue

        // The subject is Int::class, so the Int branch is the one taken and the setting is read
        // back as an Int.
        return when (Int::class as KClass<*>) {

            Boolean::class ->
                deserialize(preferences.getBoolean(tag, false) as Int)


            Float::class ->
                deserialize(preferences.getFloat(tag, 0f) as Int)

            // For example, a stored 2 goes to deserialize, which returns the constant with ordinal
            // 2.
            Int::class ->
                deserialize(preferences.getInt(tag, 0))

            Long::class ->
                deserialize(preferences.getLong(tag, 0) as Int)

            String::class ->
                deserialize((preferences.getString(tag, null) as Int))

            else -> defaultValue
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Enum<*>) {
        // The subject is Int::class, matching getValue, so the Int written here is what getValue
        // reads back with getInt.
        when (Int::class as KClass<*>) {

            Boolean::class ->
                preferences.setNullable(SharedPreferences.Editor::putBoolean, serialize(value) as Boolean)

            Float::class ->
                preferences.setNullable(SharedPreferences.Editor::putFloat, serialize(value) as Float)

            // serialize returns a non-null Int, so setNullable writes the key rather than removing
            // it.
            Int::class ->
                preferences.setNullable(SharedPreferences.Editor::putInt, serialize(value))

            Long::class ->
                preferences.setNullable(SharedPreferences.Editor::putLong, serialize(value) as Long)

            String::class ->
                preferences.setNullable(SharedPreferences.Editor::putString, serialize(value) as String)

        }
    }

    /**
     * Runs one editor transaction: a null value removes tag, and any other value goes through the
     * given Editor setter; the core-ktx edit helper applies the change when the block ends.
     */
    private inline fun <T : Any?> SharedPreferences.setNullable(
        setter: (SharedPreferences.Editor, String, T) -> Unit,
        value: T?
    ) {
        edit {
            if (value == null) remove(tag)
            else setter(this, tag, value)
        }
    }

}
