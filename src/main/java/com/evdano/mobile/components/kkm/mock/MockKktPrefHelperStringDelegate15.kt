/*
 * Stores a String property in a SharedPreferences entry keyed by tag, acting as a
 * ReadWriteProperty delegate. With a deserializer, reads pass the stored string through it;
 * otherwise they return the stored string. Either way an absent key or a null result yields
 * default. Writes store the serializer's output as a string, or the raw value through set, each
 * committed immediately.
 */
package com.evdano.mobile.components.kkm.mock

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class MockKktPrefHelperStringDelegate15(
    private val deserialize: ((String) -> String?)?,
    private val prefs: SharedPreferences,
    private val tag: String,
    private val default: String,
    private val serialize: ((String) -> Any?)?
) : ReadWriteProperty<Any, String> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String  {
        val deserialize = this.deserialize
        if (deserialize != null) {
            val s = prefs.getString(tag, null)
            // An absent key skips the deserializer and returns default. A null from the
            // deserializer also returns default.
            return (if (s != null) deserialize.invoke(s) else null) ?: default
        }
        val type: KClass<*> = String::class
        // The type is fixed to String, so only the String branch runs. There, a null default from
        // getString marks an absent key.
        val result = when (type) {
            Boolean::class -> (prefs.getBoolean(tag, false).let { if (prefs.contains(tag)) it else null }) as String?
            Float::class -> (prefs.getFloat(tag, 0f).let { if (prefs.contains(tag)) it else null }) as String?
            Int::class -> (prefs.getInt(tag, 0).let { if (prefs.contains(tag)) it else null }) as String?
            Long::class -> (prefs.getLong(tag, 0L).let { if (prefs.contains(tag)) it else null }) as String?
            String::class -> prefs.getString(tag, null)
            else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${String::class.simpleName}")
        }
        // Only null falls back, so a stored empty string is returned as it is, not replaced by
        // default.
        return result ?: default
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        val serialize = this.serialize
        if (serialize != null) {
            prefs.edit().putString(tag, serialize.invoke(value) as String?).commit()
        } else {
            val type: KClass<*> = String::class
            when (type) {
                Boolean::class -> set(prefs, SharedPreferences.Editor::putBoolean, value as Boolean)
                Float::class -> set(prefs, SharedPreferences.Editor::putFloat, value as Float)
                Int::class -> set(prefs, SharedPreferences.Editor::putInt, value as Int)
                Long::class -> set(prefs, SharedPreferences.Editor::putLong, value as Long)
                // The value goes straight to putString. set opens an editor, applies the setter
                // under tag and commits.
                String::class -> set(prefs, SharedPreferences.Editor::putString, value)
                else -> {
                    val typeName = String::class.simpleName
                    throw IllegalArgumentException("explicit serializer and deserializer needed for type $typeName")
                }
            }
        }
    }

    private fun <T> set(
        target: SharedPreferences,
        setter: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor,
        value: T
    ) {
        val editor = target.edit()
        editor.setter(tag, value)
        // commit writes synchronously, and its Boolean result is ignored.
        editor.commit()
    }

}
