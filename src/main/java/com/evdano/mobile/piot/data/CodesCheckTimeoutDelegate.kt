/*
 * Backs a nullable Kotlin property with a single SharedPreferences key given by tag. If a
 * deserializer and serializer are supplied, reads and writes go through a string stored under that
 * key. Otherwise the value uses the typed getters and putters picked by a fixed class. An absent
 * key reads as null and writing null removes the key, so null survives a round trip. Every write
 * is committed synchronously before setValue returns.
 */
package com.evdano.mobile.piot.data

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Nullable preference field; without a (de)serializer the value is stored as a [Long].
 */
class CodesCheckTimeoutDelegate<T>(
    private val deserialize: ((String?) -> T?)? = null,
    private val preferences: SharedPreferences,
    private val tag: String,
    private val serialize: ((T?) -> String?)? = null
) : ReadWriteProperty<Any, T?> {

    override fun getValue(
        thisRef: Any,
        property: KProperty<*>
    ): T? {
        // The string read, which is null when the key is absent, goes to the deserializer
        // unchanged, and the typed reads below are skipped.
        deserialize?.let {
            return preferences.getString(
                tag,
                null
            ).let(it)
        }
        // The class is fixed at Long::class, so the when takes the getLong branch.
        val type: KClass<*> = Long::class
        return when (type) {
            // Each typed read supplies a default and keeps the result only when contains(tag) is
            // true. A stored 0L therefore reads as 0L, while a missing key reads as null instead
            // of the default 0.
            Boolean::class -> preferences.getBoolean(
                tag,
                false
            ).takeIf { preferences.contains(tag) } as T?
            Float::class -> preferences.getFloat(
                tag,
                0f
            ).takeIf { preferences.contains(tag) } as T?
            Int::class -> preferences.getInt(
                tag,
                0
            ).takeIf { preferences.contains(tag) } as T?
            Long::class -> preferences.getLong(
                tag,
                0
            ).takeIf { preferences.contains(tag) } as T?
            String::class -> preferences.getString(
                tag,
                null
            ) as T?
            else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type " + Long::class.simpleName)
        }
    }

    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: T?
    ) {
        // The serialized string is written even when it is null, in its own committed edit. The
        // return stops the typed branches from writing a second time.
        serialize?.let {
            preferences.edit().putString(tag, it(value)).commit()
            return
        }
        val type: KClass<*> = Long::class
        when (type) {
            Boolean::class -> preferences.setNullable(
                SharedPreferences.Editor::putBoolean,
                value as Boolean?
            )
            Float::class -> preferences.setNullable(
                SharedPreferences.Editor::putFloat,
                value as Float?
            )
            Int::class -> preferences.setNullable(
                SharedPreferences.Editor::putInt,
                value as Int?
            )
            Long::class -> preferences.setNullable(
                SharedPreferences.Editor::putLong,
                value as Long?
            )
            String::class -> preferences.setNullable(
                SharedPreferences.Editor::putString,
                value as String?
            )
            else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type " + Long::class.simpleName)
        }
    }

    /**
     * Turns null into remove(tag) and any other value into the given Editor putter, then commits.
     * For example, assigning null after 1500L removes the key, so the next read gives null.
     */
    private fun <V> SharedPreferences.setNullable(
        setter: SharedPreferences.Editor.(key: String, value: V) -> SharedPreferences.Editor,
        value: V?
    ) {
        edit().run {
            if (value == null) remove(tag) else setter(this, tag, value)
        }.commit()
    }
}
