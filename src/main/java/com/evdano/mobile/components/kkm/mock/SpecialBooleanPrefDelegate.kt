/*
 * Keeps a Boolean property in SharedPreferences under a single key, acting as the delegate of a
 * property declared with by. With a serialize function, writes store the value as a string made by
 * it, and with a deserialize function, reads parse that string back. Otherwise the value is held
 * as a native preference boolean. Writes are committed synchronously, and reads fall back to
 * default when nothing usable is stored.
 */
package com.evdano.mobile.components.kkm.mock

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Non-null [SharedPreferences] backed property of type [Boolean]; the stored type is picked
 * by comparing the property class against the supported preference types.
 */
class SpecialBooleanPrefDelegate(
    private val deserialize: ((String) -> Boolean?)?,
    private val preferences: SharedPreferences,
    private val tag: String,
    private val default: Boolean,
    private val serialize: ((Boolean) -> String)?
) : ReadWriteProperty<Any, Boolean> {

    /**
     * thisRef and property are ignored, so the key is fixed by tag alone and every property using
     * this delegate shares one entry.
     */
    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: Boolean
    ) {
        when {
            // A given serializer wins over the native types, so the entry is stored as a string.
            serialize != null -> preferences
                .edit()
                .putString(tag, serialize.invoke(value))
                .commit()
            // The class is compared with itself, so without a serializer the value goes through
            // putBoolean.
            Boolean::class == Boolean::class -> preferences
                .set(SharedPreferences.Editor::putBoolean, value)
            Boolean::class == Float::class -> preferences
                .set(SharedPreferences.Editor::putFloat, value as Float)
            Boolean::class == Int::class -> preferences
                .set(SharedPreferences.Editor::putInt, value as Int)
            Boolean::class == Long::class -> preferences
                .set(SharedPreferences.Editor::putLong, value as Long)
            Boolean::class == String::class -> preferences
                .set(SharedPreferences.Editor::putString, value as String)
            else -> throw IllegalArgumentException(
                "explicit serializer and deserializer needed for type ${Boolean::class.simpleName}"
            )
        }
    }

    override fun getValue(
        thisRef: Any,
        property: KProperty<*>
    ): Boolean = when {
        // A missing key or a null from the deserializer, such as an unparsable string, yields
        // default.
        deserialize != null -> preferences
            .getString(tag, null)
            ?.let { deserialize.invoke(it) }
            ?: default
        // contains is checked because getBoolean alone cannot tell a stored false from a missing
        // key, so a fresh install reads default, not false.
        Boolean::class == Boolean::class -> preferences
            .getBoolean(tag, false)
            .takeIf { preferences.contains(tag) }
            ?: default
        Boolean::class == Float::class -> preferences
            .getFloat(tag, 0F)
            .takeIf { preferences.contains(tag) } as Boolean?
            ?: default
        Boolean::class == Int::class -> preferences
            .getInt(tag, 0)
            .takeIf { preferences.contains(tag) } as Boolean?
            ?: default
        Boolean::class == Long::class -> preferences
            .getLong(tag, 0L)
            .takeIf { preferences.contains(tag) } as Boolean?
            ?: default
        Boolean::class == String::class -> preferences
            .getString(tag, null) as Boolean?
            ?: default
        else -> throw IllegalArgumentException(
            "explicit serializer and deserializer needed for type ${Boolean::class.simpleName}"
        )
    }

    /**
     * Opens an editor, applies the given Editor setter to tag and commits, blocking until the
     * write is done.
     */
    private fun <T> SharedPreferences.set(setter: SharedPreferences.Editor.(String, T) -> Unit, value: T) {
        edit()
            .apply { setter(tag, value) }
            .commit()
    }
}
