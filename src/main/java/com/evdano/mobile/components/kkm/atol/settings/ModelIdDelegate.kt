/*
 * Persists a nullable Int property under one SharedPreferences key. With no converters, the fixed
 * type Int::class sends reads to getInt behind a contains check and writes to the Int overload of
 * setNullable. With converters, the value is kept as a string and run through deserialize or
 * serialize. An id and its absence stay distinct: an unset key reads as null, not 0.
 */
package com.evdano.mobile.components.kkm.atol.settings

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class ModelIdDelegate(
        private val deserialize: ((String?) -> Int?)?,
        private val prefs: SharedPreferences,
        private val tag: String,
        private val serialize: ((Int?) -> String?)? = null
) : ReadWriteProperty<Any, Int?> {
    /**
     * deserialize reads with getString, so it pairs only with values written through serialize; it
     * receives null when nothing is stored.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Int? {
        if (deserialize != null) {
            return deserialize.invoke(prefs.getString(tag, null))
        } else {
            // the stored type picks the SharedPreferences accessor
            val type: KClass<*> = Int::class
            // The Int::class branch runs. The contains check matters because getInt needs a
            // default: without it, an unset key would read 0, the same as a stored id of 0.
            return when (type) {
                Boolean::class  -> if (prefs.contains(tag)) prefs.getBoolean(tag, false) else null
                Float::class    -> if (prefs.contains(tag)) prefs.getFloat(tag, 0f) else null
                Int::class      -> if (prefs.contains(tag)) prefs.getInt(tag, 0) else null
                Long::class     -> if (prefs.contains(tag)) prefs.getLong(tag, 0) else null
                String::class   -> prefs.getString(tag, null)
                else            -> throw IllegalArgumentException(
                        "explicit serializer and deserializer needed for type ${Int::class.simpleName}")
            } as Int?
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int?) {
        // The Int is stored as whatever string serialize returns, not as an int, so reading it
        // back goes through deserialize; a null result removes the key.
        if (serialize != null) {
            prefs.edit().putString(tag, serialize.invoke(value)).commit()
        } else {
            val type: KClass<*> = Int::class
            when (type) {
                Boolean::class  -> setNullable((value as Boolean?)) { edit, key, v -> edit.putBoolean(key, v) }
                Float::class    -> setNullable((value as Float?)) { edit, key, v -> edit.putFloat(key, v) }
                // Example: assigning 3 stores int 3, and reading gives 3. Assigning null removes
                // the key, and reading then gives null through the contains check.
                Int::class      -> setNullable(value) { edit, key, v -> edit.putInt(key, v) }
                Long::class     -> setNullable((value as Long?)) { edit, key, v -> edit.putLong(key, v) }
                String::class   -> setNullable((value as String?)) { edit, key, v -> edit.putString(key, v) }
                else            -> throw IllegalArgumentException(
                        "explicit serializer and deserializer needed for type ${Int::class.simpleName}")
            }
        }
    }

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

    /**
     * The overload used here: a non-null id goes in via putInt, null removes tag, and commit
     * finishes the write before setValue returns.
     */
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
