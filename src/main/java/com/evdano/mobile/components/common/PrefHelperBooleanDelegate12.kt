/*
 * Backs a non-null property with a SharedPreferences entry under tag, and falls back to default
 * when nothing usable is stored. Reads and writes each take one of two paths. With deserialize or
 * serialize given, the value makes a string round trip through that function; otherwise a typed
 * get or put is picked by a KClass set to Boolean. Reads check contains, so a missing key is told
 * apart from a stored false. Every write opens a fresh editor and commits it.
 */
package com.evdano.mobile.components.common

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Non-null SharedPreferences property delegate whose stored type is Boolean.
 * If serialize and deserialize are given, the value is stored as a string through them.
 * Otherwise the matching SharedPreferences method for Boolean, Float, Int, Long or String is used;
 * any other type needs an explicit serializer and deserializer.
 */
class PrefHelperBooleanDelegate12<T : Any>(
        private val deserialize: ((String) -> T?)?,
        private val prefs: SharedPreferences,
        private val tag: String,
        private val default: T,
        private val serialize: ((T) -> String?)?
) : ReadWriteProperty<Any, T> {

    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        if (deserialize != null) {
            // A missing key makes getString return null, so let is skipped and default is
            // returned; a present string that deserialize maps to null also gives default.
            return prefs.getString(tag, null)?.let(deserialize) ?: default
        } else {
            // the stored type is fixed to Boolean, so only that branch is taken
            val type: KClass<*> = Boolean::class
            return when (type) {
                Boolean::class -> {
                    // When the key is absent, takeIf drops getBoolean's false fallback, so with
                    // default true and no key the result is true, while a stored false stays
                    // false.
                    val value = prefs.getBoolean(tag, false)
                            .takeIf { prefs.contains(tag) }
                    // The unchecked nullable cast lets the null from takeIf fall through to
                    // default.
                    value as T? ?: default
                }
                Float::class -> {
                    val value = prefs.getFloat(tag, 0f)
                            .takeIf { prefs.contains(tag) }
                    value as T? ?: default
                }
                Int::class -> {
                    val value = prefs.getInt(tag, 0)
                            .takeIf { prefs.contains(tag) }
                    value as T? ?: default
                }
                Long::class -> {
                    val value = prefs.getLong(tag, 0L)
                            .takeIf { prefs.contains(tag) }
                    value as T? ?: default
                }
                String::class -> {
                    // String needs no contains check, because its null fallback already marks a
                    // missing key.
                    val value = prefs.getString(tag, null)
                    value as T? ?: default
                }
                else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${Boolean::class.simpleName}")
            }
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        if (serialize != null) {
            // A null returned by serialize is handed to putString unchanged.
            prefs
                    .edit()
                    .putString(tag, serialize.invoke(value))
                    .commit()
        } else {
            val type: KClass<*> = Boolean::class
            when (type) {
                // With no serialize, a T that is not Boolean fails this cast with
                // ClassCastException.
                Boolean::class -> prefs.set(SharedPreferences.Editor::putBoolean, value as Boolean)
                Float::class -> prefs.set(SharedPreferences.Editor::putFloat, value as Float)
                Int::class -> prefs.set(SharedPreferences.Editor::putInt, value as Int)
                Long::class -> prefs.set(SharedPreferences.Editor::putLong, value as Long)
                String::class -> prefs.set(SharedPreferences.Editor::putString, value as String)
                else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${Boolean::class.simpleName}")
            }
        }
    }

    /**
     * Lets one helper serve any Editor put method passed by reference: it applies the method under
     * tag and then commits, so a following read sees the value.
     */
    private operator fun <T> SharedPreferences.set(setter: (SharedPreferences.Editor, String, T) -> Unit, value: T) {
        val editor = edit()
        setter(editor, tag, value)
        editor.commit()
    }
}
