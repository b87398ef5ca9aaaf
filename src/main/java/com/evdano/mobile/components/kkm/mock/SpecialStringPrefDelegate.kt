/*
 * Keeps a String property in SharedPreferences under a single key, acting as the delegate of a
 * property declared with by. A serialize function, when present, turns the value into the stored
 * string on write, and a deserialize function, when present, turns it back on read. Otherwise the
 * string is stored and read as is. Every write commits synchronously, and a read returns default
 * for an absent key or a null parse.
 */
package com.evdano.mobile.components.kkm.mock

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Non-null [SharedPreferences] backed property of type [String]; the stored type is picked
 * by comparing the property class against the supported preference types.
 */
class SpecialStringPrefDelegate(
    private val deserialize: ((String) -> String?)?,
    private val preferences: SharedPreferences,
    private val tag: String,
    private val default: String,
    private val serialize: ((String) -> String)?
) : ReadWriteProperty<Any, String> {

    /**
     * The property and its owner are not consulted, so the stored entry depends only on tag.
     */
    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: String
    ) {
        when {
            // The serializer is applied first, so a stored string may differ from the value
            // assigned, e.g. after encoding.
            serialize != null -> preferences
                .edit()
                .putString(tag, serialize.invoke(value))
                .commit()
            String::class == Boolean::class -> preferences
                .set(SharedPreferences.Editor::putBoolean, value as Boolean)
            String::class == Float::class -> preferences
                .set(SharedPreferences.Editor::putFloat, value as Float)
            String::class == Int::class -> preferences
                .set(SharedPreferences.Editor::putInt, value as Int)
            String::class == Long::class -> preferences
                .set(SharedPreferences.Editor::putLong, value as Long)
            // Without a serializer the value is written unchanged through putString.
            String::class == String::class -> preferences
                .set(SharedPreferences.Editor::putString, value)
            else -> throw IllegalArgumentException(
                "explicit serializer and deserializer needed for type ${String::class.simpleName}"
            )
        }
    }

    override fun getValue(
        thisRef: Any,
        property: KProperty<*>
    ): String = when {
        // Parsing happens on each read, so a null from deserialize for a stored string gives
        // default.
        deserialize != null -> preferences
            .getString(tag, null)
            ?.let { deserialize.invoke(it) }
            ?: default
        String::class == Boolean::class -> preferences
            .getBoolean(tag, false)
            .takeIf { preferences.contains(tag) } as String?
            ?: default
        String::class == Float::class -> preferences
            .getFloat(tag, 0F)
            .takeIf { preferences.contains(tag) } as String?
            ?: default
        String::class == Int::class -> preferences
            .getInt(tag, 0)
            .takeIf { preferences.contains(tag) } as String?
            ?: default
        String::class == Long::class -> preferences
            .getLong(tag, 0L)
            .takeIf { preferences.contains(tag) } as String?
            ?: default
        // Without a deserializer the raw string is returned, and default is used only when tag is
        // absent.
        String::class == String::class -> preferences
            .getString(tag, null)
            ?: default
        else -> throw IllegalArgumentException(
            "explicit serializer and deserializer needed for type ${String::class.simpleName}"
        )
    }

    /**
     * Runs the given Editor setter on tag inside one edit and commits it synchronously.
     */
    private fun <T> SharedPreferences.set(setter: SharedPreferences.Editor.(String, T) -> Unit, value: T) {
        edit()
            .apply { setter(tag, value) }
            .commit()
    }
}
