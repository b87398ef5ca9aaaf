/*
 * Stores a Boolean property in a SharedPreferences entry keyed by tag, acting as a
 * ReadWriteProperty delegate. When a deserializer is given, reads parse the stored string with it;
 * otherwise they read the stored Boolean. Either way an absent key or a null result falls back to
 * default. Writes mirror this: serializer output is stored as a string, otherwise putBoolean runs
 * through set and commits at once.
 */
package com.evdano.mobile.components.kkm.mock

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class MockKktPrefHelperBooleanDelegate14(
    private val deserialize: ((String) -> Boolean?)?,
    private val prefs: SharedPreferences,
    private val tag: String,
    private val default: Boolean,
    private val serialize: ((Boolean) -> Any?)?
) : ReadWriteProperty<Any, Boolean> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean  {
        val deserialize = this.deserialize
        if (deserialize != null) {
            val s = prefs.getString(tag, null)
            // A missing key skips the deserializer. A deserializer that returns null, say for
            // stored "abc", also yields default.
            return (if (s != null) deserialize.invoke(s) else null) ?: default
        }
        val type: KClass<*> = Boolean::class
        // The type is fixed to Boolean, so only the Boolean branch is ever taken.
        val result = when (type) {
            // getBoolean cannot tell a missing key from false, so contains decides: an absent key
            // gives null and thus default, while a stored false stays false.
            Boolean::class -> prefs.getBoolean(tag, false).let { if (prefs.contains(tag)) it else null }
            Float::class -> (prefs.getFloat(tag, 0f).let { if (prefs.contains(tag)) it else null }) as Boolean?
            Int::class -> (prefs.getInt(tag, 0).let { if (prefs.contains(tag)) it else null }) as Boolean?
            Long::class -> (prefs.getLong(tag, 0L).let { if (prefs.contains(tag)) it else null }) as Boolean?
            String::class -> (prefs.getString(tag, null)) as Boolean?
            else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${Boolean::class.simpleName}")
        }
        return result ?: default
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        val serialize = this.serialize
        if (serialize != null) {
            // The serialized value is written as a string, matching the string read in getValue.
            prefs.edit().putString(tag, serialize.invoke(value) as String?).commit()
        } else {
            val type: KClass<*> = Boolean::class
            when (type) {
                Boolean::class -> set(prefs, SharedPreferences.Editor::putBoolean, value)
                Float::class -> set(prefs, SharedPreferences.Editor::putFloat, value as Float)
                Int::class -> set(prefs, SharedPreferences.Editor::putInt, value as Int)
                Long::class -> set(prefs, SharedPreferences.Editor::putLong, value as Long)
                String::class -> set(prefs, SharedPreferences.Editor::putString, value as String)
                else -> {
                    val typeName = Boolean::class.simpleName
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
