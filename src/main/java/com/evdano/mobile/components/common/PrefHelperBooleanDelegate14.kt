/*
 * Backs a Boolean property with a SharedPreferences entry stored under tag, so reading or
 * assigning the delegated property reads or writes that entry. When a deserialize or serialize
 * function is given, the value is kept as a string and converted on each access. Otherwise the
 * code branches on type, which is fixed to Boolean::class, so the native boolean getter and
 * putBoolean are used. A missing entry reads back as default, and every write is committed
 * synchronously.
 */
package com.evdano.mobile.components.common

import android.content.SharedPreferences
import kotlin.reflect.KClass
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PrefHelperBooleanDelegate14(
        private val deserialize: ((String) -> Boolean?)?,
        private val preferences: SharedPreferences,
        private val tag: String,
        private val default: Boolean, // because not null
        private val serialize: ((Boolean) -> String?)?,
) : ReadWriteProperty<Any, Boolean> {

    // Value type this delegate was created for
    private val type: KClass<*> = Boolean::class

    /**
     * A missing string or a null result from deserialize both give default, so the property never
     * reads as null.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        return preferences.run {
            // The local copy gives the null check a stable value, so the lambda can be called
            // directly inside the branch.
            val deserialize = deserialize

            if (deserialize != null) {
                getString(tag, null)?.let(deserialize) ?: default
            } else {
                when (type) {
                    // getBoolean alone cannot tell a stored false from a missing key, so contains
                    // is checked: with no entry and default true, this yields null and the elvis
                    // below returns true.
                    Boolean::class -> getBoolean(tag, false).takeIf { contains(tag) }
                    Float::class -> getFloat(tag, 0f).takeIf { contains(tag) }
                    Int::class -> getInt(tag, 0).takeIf { contains(tag) }
                    Long::class -> getLong(tag, 0L).takeIf { contains(tag) }
                    String::class -> getString(tag, null)
                    else -> throw IllegalArgumentException(
                            "explicit serializer and deserializer needed for type " + Boolean::class.simpleName
                    )
                } as Boolean? ?: default
            }
        }
    }


    /**
     * With serialize set, the string it returns is written; otherwise the value goes through set
     * with the typed putter that matches type.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {

        preferences.run {
            val serialize = serialize

            if (serialize != null) {
                edit()
                    .putString(tag, serialize(value))
                    .commit()
            } else {
                when (type) {
                    Boolean::class -> set(this, SharedPreferences.Editor::putBoolean, value)
                    Float::class -> set(this, SharedPreferences.Editor::putFloat, value as Float)
                    Int::class -> set(this, SharedPreferences.Editor::putInt, value as Int)
                    Long::class -> set(this, SharedPreferences.Editor::putLong, value as Long)
                    String::class -> set(this, SharedPreferences.Editor::putString, value as String)
                    else -> throw IllegalArgumentException(
                            "explicit serializer and deserializer needed for type " + Boolean::class.simpleName
                    )
                }
            }
        }
    }

    /**
     * Opens an editor, invokes the given Editor extension with tag and value, then calls commit,
     * which writes synchronously before returning.
     */
    private fun <T> set(
            prefs: SharedPreferences,
            setter: SharedPreferences.Editor.(String, T) -> Unit,
            value: T,
    ) {
        prefs.edit()
            .apply { setter(this, tag, value) }
            .commit()
    }


}
