/*
 * Backs a property with one SharedPreferences entry stored under tag, serving as a Kotlin
 * ReadWriteProperty delegate. When deserialize and serialize are given, reads and writes go
 * through a string form. Otherwise both methods choose their branch from the fixed class
 * Boolean::class, so the entry is read and written as a Boolean. A missing or undecodable entry
 * yields defaultValue, and every write is committed at once through the private set helper.
 */
package com.evdano.mobile.components.kkm.mock

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MockKktPrefHelperBooleanDelegate7(
        private val deserialize: ((String) -> Any?)?,
        private val prefs: SharedPreferences,
        private val tag: String,
        private val defaultValue: Any,
        private val serialize: ((Any) -> String)?
): ReadWriteProperty<Any, Any> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Any {
        // With a deserializer the stored string is always used; otherwise the value is read by its own type
        return deserialize?.let {
            // Only a stored string is decoded. When the key is absent the deserializer is never
            // called and defaultValue is returned, and a deserializer that returns null also falls
            // back to defaultValue.
            val json = prefs.getString(tag, null)

            if (json != null) {
                it(json) ?: defaultValue
            } else defaultValue
        } ?: when(Boolean::class) {
            // getBoolean returns false for a missing key, so takeIf turns it into null when
            // contains is false and the elvis below picks defaultValue; with no entry and
            // defaultValue true, the result is true rather than false.
            Boolean::class -> prefs.getBoolean(tag, false)
                    .takeIf { prefs.contains(tag) }
            Float::class -> prefs.getFloat(tag, 0f)
                    .takeIf { prefs.contains(tag) }
            Int::class -> prefs.getInt(tag, 0)
                    .takeIf { prefs.contains(tag) }
            Long::class -> prefs.getLong(tag, 0)
                    .takeIf { prefs.contains(tag) }
            String::class -> prefs.getString(tag, null)
            else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type " +
                    "${Boolean::class.simpleName}")
        } ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any) {
        when {
            // A serializer takes precedence, so the value is stored as its string form whatever
            // its type, matching the read path when a deserializer is paired with it.
            serialize != null ->
                prefs.edit().putString(tag, serialize.invoke(value)).commit()
            // This comparison is always true, so without a serializer the value is cast to
            // Boolean, and a non-Boolean value throws ClassCastException before anything is
            // written.
            Boolean::class == Boolean::class ->
                prefs.set({ edit, key, v -> edit.putBoolean(key, v) }, value as Boolean)
            Boolean::class == Float::class ->
                prefs.set({ edit, key, v -> edit.putFloat(key, v) }, value as Float)
            Boolean::class == Int::class ->
                prefs.set({ edit, key, v -> edit.putInt(key, v) }, value as Int)
            Boolean::class == Long::class ->
                prefs.set({ edit, key, v -> edit.putLong(key, v) }, value as Long)
            Boolean::class == String::class ->
                prefs.set({ edit, key, v -> edit.putString(key, v) }, value as String)
            else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type " +
                    "${Boolean::class.simpleName}")
        }
    }

    /**
     * Opens an editor, lets the setter put value under tag, then commits synchronously, so the
     * entry is persisted when setValue returns.
     */
    private inline fun <reified T> SharedPreferences.set(
            setter: (SharedPreferences.Editor, String, T) -> SharedPreferences.Editor,
            value: T
    ) {
        edit().apply {
            setter(this, tag, value)
        }.commit()
    }
}
