/*
 * Backs a property with one SharedPreferences entry stored under tag, serving as a Kotlin
 * ReadWriteProperty delegate. When deserialize and serialize are given, reads and writes go
 * through a string form. Otherwise both methods choose their branch from the fixed class
 * String::class, so the entry is read and written as a plain String. A missing or undecodable
 * entry yields defaultValue, and every write is committed at once through the private set helper.
 */
package com.evdano.mobile.components.kkm.mock

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MockKktPrefHelperStringDelegate6(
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
        } ?: when(String::class) {
            Boolean::class -> prefs.getBoolean(tag, false)
                    .takeIf { prefs.contains(tag) }
            Float::class -> prefs.getFloat(tag, 0f)
                    .takeIf { prefs.contains(tag) }
            Int::class -> prefs.getInt(tag, 0)
                    .takeIf { prefs.contains(tag) }
            Long::class -> prefs.getLong(tag, 0)
                    .takeIf { prefs.contains(tag) }
            // getString already returns null for a missing key, so no contains check is needed
            // before the elvis falls back to defaultValue.
            String::class -> prefs.getString(tag, null)
            else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type " +
                    "${String::class.simpleName}")
        } ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any) {
        when {
            // A serializer takes precedence, so the value is stored as its string form whatever
            // its type, matching the read path when a deserializer is paired with it.
            serialize != null ->
                prefs.edit().putString(tag, serialize.invoke(value)).commit()
            String::class == Boolean::class ->
                prefs.set({ edit, key, v -> edit.putBoolean(key, v) }, value as Boolean)
            String::class == Float::class ->
                prefs.set({ edit, key, v -> edit.putFloat(key, v) }, value as Float)
            String::class == Int::class ->
                prefs.set({ edit, key, v -> edit.putInt(key, v) }, value as Int)
            String::class == Long::class ->
                prefs.set({ edit, key, v -> edit.putLong(key, v) }, value as Long)
            // This is the first comparison that holds, so without a serializer the value is cast
            // to String, and a non-String value throws ClassCastException before anything is
            // written.
            String::class == String::class ->
                prefs.set({ edit, key, v -> edit.putString(key, v) }, value as String)
            else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type " +
                    "${String::class.simpleName}")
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
