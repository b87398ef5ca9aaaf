/*
 * Persists a nullable String property under a single SharedPreferences key, with optional string
 * conversion in both directions. Without converters, the fixed type String::class selects
 * getString for reads and the String overload of setNullable for writes. With converters,
 * deserialize and serialize see and produce the raw stored string. Each setter call builds its own
 * editor and commits it before returning, and nothing is cached between gets.
 */
package com.evdano.mobile.components.kkm.atol.settings

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class MacAddressDelegate(
        private val deserialize: ((String?) -> String?)?,
        private val prefs: SharedPreferences,
        private val tag: String,
        private val serialize: ((String?) -> String?)? = null
) : ReadWriteProperty<Any, String?> {
    /**
     * Returns whatever deserialize makes of the stored string; the function also receives null for
     * a missing key and must cope with it.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): String? {
        if (deserialize != null) {
            return deserialize.invoke(prefs.getString(tag, null))
        } else {
            // the stored type picks the SharedPreferences accessor
            val type: KClass<*> = String::class
            // Only the String::class branch matches here, so an absent key yields null and a
            // present one yields the saved text as is.
            return when (type) {
                Boolean::class  -> if (prefs.contains(tag)) prefs.getBoolean(tag, false) else null
                Float::class    -> if (prefs.contains(tag)) prefs.getFloat(tag, 0f) else null
                Int::class      -> if (prefs.contains(tag)) prefs.getInt(tag, 0) else null
                Long::class     -> if (prefs.contains(tag)) prefs.getLong(tag, 0) else null
                String::class   -> prefs.getString(tag, null)
                else            -> throw IllegalArgumentException(
                        "explicit serializer and deserializer needed for type ${String::class.simpleName}")
            } as String?
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        // serialize may return null; putString with null removes the key, so a serialized null
        // clears the entry too.
        if (serialize != null) {
            prefs.edit().putString(tag, serialize.invoke(value)).commit()
        } else {
            val type: KClass<*> = String::class
            when (type) {
                Boolean::class  -> setNullable((value as Boolean?)) { edit, key, v -> edit.putBoolean(key, v) }
                Float::class    -> setNullable((value as Float?)) { edit, key, v -> edit.putFloat(key, v) }
                Int::class      -> setNullable((value as Int?)) { edit, key, v -> edit.putInt(key, v) }
                Long::class     -> setNullable((value as Long?)) { edit, key, v -> edit.putLong(key, v) }
                // Hands null straight to setNullable, which turns it into a remove, so clearing
                // the property leaves no key behind.
                String::class   -> setNullable(value) { edit, key, v -> edit.putString(key, v) }
                else            -> throw IllegalArgumentException(
                        "explicit serializer and deserializer needed for type ${String::class.simpleName}")
            }
        }
    }

    /**
     * The overloads differ only in value type: each writes through setter when the value is
     * non-null, removes tag otherwise, and commits once.
     */
    private fun setNullable(value: Boolean?, setter: (SharedPreferences.Editor, key: String, value: Boolean) -> Unit) {
        val edit = prefs.edit()
        if (value != null) {
            setter(edit, tag, value)
        } else {
            edit.remove(tag)
        }
        edit.commit()
    }

    private fun setNullable(value: Float?, setter: (SharedPreferences.Editor, key: String, value: Float) -> Unit) {
        val edit = prefs.edit()
        if (value != null) {
            setter(edit, tag, value)
        } else {
            edit.remove(tag)
        }
        edit.commit()
    }

    private fun setNullable(value: Int?, setter: (SharedPreferences.Editor, key: String, value: Int) -> Unit) {
        val edit = prefs.edit()
        if (value != null) {
            setter(edit, tag, value)
        } else {
            edit.remove(tag)
        }
        edit.commit()
    }

    private fun setNullable(value: Long?, setter: (SharedPreferences.Editor, key: String, value: Long) -> Unit) {
        val edit = prefs.edit()
        if (value != null) {
            setter(edit, tag, value)
        } else {
            edit.remove(tag)
        }
        edit.commit()
    }

    /**
     * This is the overload setValue reaches. commit writes synchronously, so a get right after a
     * set sees the new value.
     */
    private fun setNullable(value: String?, setter: (SharedPreferences.Editor, key: String, value: String) -> Unit) {
        val edit = prefs.edit()
        if (value != null) {
            setter(edit, tag, value)
        } else {
            edit.remove(tag)
        }
        edit.commit()
    }
}
