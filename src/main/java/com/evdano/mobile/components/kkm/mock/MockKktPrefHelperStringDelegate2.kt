/*
 * Backs a Kotlin property with one SharedPreferences string entry under tag. Reads parse the
 * stored string through deserialize, or return it as is when deserialize is null, and yield
 * default when the key is absent. Writes go through serialize, or are stored directly as a String,
 * and commit synchronously, so the next read sees the new value.
 */
package com.evdano.mobile.components.kkm.mock

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MockKktPrefHelperStringDelegate2(private val deserialize: ((String)->Any?)?,
                                       private val prefs: SharedPreferences,
                                       private val tag: String,
                                       private val default: Any,
                                       private val serialize: ((Any)->String)?) : ReadWriteProperty<Any, Any>{

    override fun getValue(thisRef: Any, property: KProperty<*>): Any {
        // Because default is non-null, this branch never yields null when deserialize is set, so
        // the run block below runs only when deserialize is null.
        return deserialize?.let { deserializer ->
            prefs.getString(tag, null)?.let { deserializer(it) } ?: default
        } ?: run {
            // The stored type is String, so only the String branch is ever taken
            when (String::class) {
                Boolean::class -> prefs.getBoolean(tag, false).takeIf { prefs.contains(tag) } ?: default
                Float::class -> prefs.getFloat(tag, 0f).takeIf { prefs.contains(tag) } ?: default
                Int::class -> prefs.getInt(tag, 0).takeIf { prefs.contains(tag) } ?: default
                Long::class -> prefs.getLong(tag, 0).takeIf { prefs.contains(tag) } ?: default
                // Example: with default "none" and no entry under tag, getString returns null and
                // the read returns "none".
                String::class -> prefs.getString(tag, null) ?: default
                else ->  throw IllegalArgumentException("explicit serializer and deserializer needed for type ${String::class.simpleName}")
            }
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any) {
        // The serializer's output is stored with putString, so the matching deserializer must
        // accept that format on the next read.
        serialize?.let { serializer ->
            prefs.edit().putString(tag, serializer(value)).commit()
            return
        }
        when(String::class) {
            Boolean::class -> set(prefs, SharedPreferences.Editor::putBoolean, value as Boolean)
            Float::class -> set(prefs, SharedPreferences.Editor::putFloat, value as Float)
            Int::class -> set(prefs, SharedPreferences.Editor::putInt, value as Int)
            Long::class -> set(prefs, SharedPreferences.Editor::putLong, value as Long)
            // Without a serializer, a value that is not a String makes this cast throw
            // ClassCastException.
            String::class -> set(prefs, SharedPreferences.Editor::putString, value as String)
            else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${String::class.simpleName}")
        }
    }

    /**
     * Applies the given Editor setter under tag, then commit blocks until the write is saved.
     */
    private fun <T> set(prefs: SharedPreferences, setter: (SharedPreferences.Editor, String,T)-> Unit, value: T) {
        prefs.edit().run {
            setter(this, tag, value)
            commit()
        }
    }
}
