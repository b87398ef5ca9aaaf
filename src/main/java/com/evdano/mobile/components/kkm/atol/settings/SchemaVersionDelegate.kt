/*
 * Binds a non-null Long property to one SharedPreferences key and falls back to default whenever
 * nothing usable is stored. Without converters, the fixed type Long::class sends reads to getLong
 * behind a contains check. Writes go to the generic set, which needs no remove path because the
 * value cannot be null.
 */
package com.evdano.mobile.components.kkm.atol.settings

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class SchemaVersionDelegate(
        private val deserialize: ((String) -> Long?)?,
        private val prefs: SharedPreferences,
        private val tag: String,
        private val default: Long,
        private val serialize: ((Long) -> String?)? = null
) : ReadWriteProperty<Any, Long> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Long {
        if (deserialize != null) {
            // deserialize runs only when a string is stored; an absent key and a null from
            // deserialize both yield default.
            return prefs.getString(tag, null)?.let { deserialize.invoke(it) } ?: default
        } else {
            // the stored type picks the SharedPreferences accessor
            val type: KClass<*> = Long::class
            // In the Long::class branch an unset key gives null, which the trailing elvis turns
            // into default. With AtolSettings passing 0L, fresh prefs read 0, and after clear()
            // they read 1.
            return when (type) {
                Boolean::class  -> if (prefs.contains(tag)) prefs.getBoolean(tag, false) else null
                Float::class    -> if (prefs.contains(tag)) prefs.getFloat(tag, 0f) else null
                Int::class      -> if (prefs.contains(tag)) prefs.getInt(tag, 0) else null
                Long::class     -> if (prefs.contains(tag)) prefs.getLong(tag, 0) else null
                String::class   -> prefs.getString(tag, null)
                else            -> throw IllegalArgumentException(
                        "explicit serializer and deserializer needed for type ${Long::class.simpleName}")
            } as Long? ?: default
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        if (serialize != null) {
            prefs.edit().putString(tag, serialize.invoke(value)).commit()
        } else {
            val type: KClass<*> = Long::class
            when (type) {
                Boolean::class  -> set(value as Boolean) { edit, key, v -> edit.putBoolean(key, v) }
                Float::class    -> set(value as Float) { edit, key, v -> edit.putFloat(key, v) }
                Int::class      -> set(value as Int) { edit, key, v -> edit.putInt(key, v) }
                Long::class     -> set(value) { edit, key, v -> edit.putLong(key, v) }
                String::class   -> set(value as String) { edit, key, v -> edit.putString(key, v) }
                else            -> throw IllegalArgumentException(
                        "explicit serializer and deserializer needed for type ${Long::class.simpleName}")
            }
        }
    }

    /**
     * Writes and commits in one step; value is non-null here, so it is always put and never
     * removed.
     */
    private fun <T : Any> set(value: T, setter: (SharedPreferences.Editor, key: String, value: T) -> Unit) {
        val edit = prefs.edit()
        setter(edit, tag, value)
        edit.commit()
    }
}
