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
class PrefHelperBooleanDelegate13<T : Any>(
        private val deserialize: ((String) -> T?)?,
        private val prefs: SharedPreferences,
        private val tag: String,
        private val default: T,
        private val serialize: ((T) -> String?)?
) : ReadWriteProperty<Any, T> {

    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // the stored type is fixed to Boolean, so only that branch is taken
        val type: KClass<*> = Boolean::class
        // A missing key and a null from deserialize both give default.
        return if (deserialize != null) {
            prefs.getString(tag, null)?.let(deserialize) ?: default
        } else {
            when (type) {
                // contains separates a stored false from a missing key; only a missing key returns
                // default.
                Boolean::class -> prefs.getBoolean(tag, false)
                        .takeIf { prefs.contains(tag) } as T? ?: default
                Float::class -> prefs.getFloat(tag, 0f)
                        .takeIf { prefs.contains(tag) } as T? ?: default
                Int::class -> prefs.getInt(tag, 0)
                        .takeIf { prefs.contains(tag) } as T? ?: default
                Long::class -> prefs.getLong(tag, 0L)
                        .takeIf { prefs.contains(tag) } as T? ?: default
                String::class -> prefs.getString(tag, null) as T? ?: default
                else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${Boolean::class.simpleName}")
            }
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val type: KClass<*> = Boolean::class
        // commit returns a non-null Boolean, so the elvis branch runs only when serialize is null.
        // A null from serialize removes the key.
        serialize?.let {
            prefs.edit().putString(tag, it.invoke(value)).commit()
        } ?: when (type) {
            // value must be a Boolean here; any other type throws ClassCastException.
            Boolean::class -> prefs.set(SharedPreferences.Editor::putBoolean, value as Boolean)
            Float::class -> prefs.set(SharedPreferences.Editor::putFloat, value as Float)
            Int::class -> prefs.set(SharedPreferences.Editor::putInt, value as Int)
            Long::class -> prefs.set(SharedPreferences.Editor::putLong, value as Long)
            String::class -> prefs.set(SharedPreferences.Editor::putString, value as String)
            else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${Boolean::class.simpleName}")
        }
    }

    /**
     * Each write opens its own editor and commits synchronously, so a read right after sees the
     * value.
     */
    private operator fun <T> SharedPreferences.set(setter: (SharedPreferences.Editor, String, T) -> Unit, value: T) {
        val editor = edit()
        setter(editor, tag, value)
        editor.commit()
    }
}
