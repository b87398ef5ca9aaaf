/*
 * Maps a Kotlin delegated property onto a single SharedPreferences entry keyed by tag, and uses
 * defaultValue whenever nothing usable is stored. With a deserialize function, getValue parses the
 * text that getRaw fetches through getPrefValue. Without one, it returns the stored String
 * directly. setValue writes the text from serialize when it is given, or otherwise the value
 * itself through the set helper, and commits each change synchronously.
 */
package com.evdano.mobile.components.kkm.mock

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * serialize and deserialize are optional independently, so one property can read through the
 * deserializer while writing the raw value, or the other way round.
 */
class MockKktPrefHelperStringDelegate11<T : Any>(private val deserialize: ((String) -> T?)?,
                                                 private val preferences: SharedPreferences,
                                                 private val tag: String,
                                                 private val defaultValue: T,
                                                 private val serialize: ((T) -> String)?
) : ReadWriteProperty<Any, T> {


    override fun getValue(thisRef: Any, property: KProperty<*>): T {


        // A deserializer turns both an absent key and unparseable text into defaultValue: when tag
        // is missing, getRaw() gives null, getPrefValue() gives null, and the block yields the
        // default.
        if (deserialize != null) {
            return deserialize.let {
                val adapter = getPrefValue()
                // This is a non-local return from getValue with the deserialized result. A null
                // result continues to defaultValue.
                adapter?.let { return it }
                defaultValue
            }
        }

        // The stored type is fixed to String for this delegate
        val type: KClass<*> = String::class
        when (type) {
            Int::class -> {
                val preferenceValue = preferences.getInt(tag, 0).takeIf { preferences.contains(tag) }
                if (preferenceValue != null) {
                    return preferenceValue as T
                } else {
                    return defaultValue
                }
            }
            Long::class -> {
                val preferenceValue = preferences.getLong(tag, 0L).takeIf { preferences.contains(tag) }
                if (preferenceValue != null) {
                    return preferenceValue as T
                } else {
                    return defaultValue
                }
            }
            Float::class -> {
                val preferenceValue = preferences.getFloat(tag, 0f).takeIf { preferences.contains(tag) }
                if (preferenceValue != null) {
                    return preferenceValue as T
                } else {
                    return defaultValue
                }
            }
            Boolean::class -> {
                val preferenceValue = preferences.getBoolean(tag, false).takeIf { preferences.contains(tag) }
                if (preferenceValue != null) {
                    return preferenceValue as T
                } else {
                    return defaultValue
                }
            }
            // A stored entry is handed back without conversion, and a missing one yields
            // defaultValue. getString throws ClassCastException if the key holds a non-String
            // value.
            String::class -> {

                val json = preferences.getString(tag, null)
                return if (json != null) json as T else defaultValue
            }
            else -> {
                throw IllegalArgumentException("explicit serializer and deserializer needed for type ${String::class.simpleName}")
            }
        }
    }


    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // The serialized form always goes in as a String, matching the getString read used by the
        // deserializing path.
        if (serialize != null) {
            val data = serialize.invoke(value)
            // commit finishes the write before returning, so a later read sees the new text.
            preferences.edit().putString(tag, data).commit()
            return
        }

        val type: KClass<*> = String::class
        when (type) {
            Int::class -> preferences.set({ putInt(tag, it) }, value as Int)
            Long::class -> preferences.set({ putLong(tag, it) }, value as Long)
            Float::class -> preferences.set({ putFloat(tag, it) }, value as Float)
            Boolean::class -> preferences.set({ putBoolean(tag, it) }, value as Boolean)
            // Without a serializer the value is written directly, and the cast throws
            // ClassCastException for any value that is not a String.
            String::class -> preferences.set({ putString(tag, it) }, value as String)
            else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${String::class.simpleName}")
        }
    }

    /**
     * Returns null when tag holds no String or when deserialize yields null, so getValue falls
     * back to the default in both cases.
     */
    private fun getPrefValue(): T? {
        val raw = getRaw() ?: return null
        return deserialize?.invoke(raw)
    }

    private fun getRaw(): String? {
        return preferences.getString(tag, null)
    }

    /**
     * Creates an editor, runs the caller's typed put with value, and commits synchronously.
     */
    private inline fun <reified V> SharedPreferences.set(setter: SharedPreferences.Editor.(V) -> Unit, value: V) {
        val editor = edit()
        setter(editor, value)
        editor.commit()
    }
}
