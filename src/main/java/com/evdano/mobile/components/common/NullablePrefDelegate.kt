/*
 * A property delegate that keeps a nullable value in SharedPreferences under the tag key. When a
 * deserialize and serialize pair is given, the value is stored as a string and converted by those
 * functions. Otherwise the branch is chosen by comparing a class reference with the supported
 * primitive types, and the matching typed getter or putter is used. Writes go through setNullable,
 * which removes the key for null so that a later read sees it as absent.
 */
package com.evdano.mobile.components.common

import android.content.SharedPreferences
import com.evdano.mobile.components.kkm.KkmDeviceType
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

// Stores a nullable value under the given key; an absent key reads as null.
class NullablePrefDelegate<T>(
    private val deserialize: ((String?) -> T?)? = null,
    private val preferences: SharedPreferences,
    private val tag: String,
    private val serialize: ((T?) -> String?)? = null
) : ReadWriteProperty<Any, T?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return if (deserialize != null) {
            // An absent key hands null to deserialize, which decides what a missing entry becomes.
            val string = preferences.getString(tag, null)
            deserialize.invoke(string)
        } else {
            val clazz: KClass<*> = KkmDeviceType::class
            when {
                clazz == Boolean::class -> {
                    val default = false
                    val value = preferences.getBoolean(tag, default)
                    // The default is only a placeholder: contains tells a stored false apart from
                    // no entry, so an absent key reads as null rather than false.
                    if (preferences.contains(tag)) value else null
                }
                clazz == Int::class -> {
                    val default = 0
                    val value = preferences.getInt(tag, default)
                    if (preferences.contains(tag)) value else null
                }
                clazz == Long::class -> {
                    val default = 0L
                    val value = preferences.getLong(tag, default)
                    if (preferences.contains(tag)) value else null
                }
                clazz == Float::class -> {
                    val default = 0f
                    val value = preferences.getFloat(tag, default)
                    if (preferences.contains(tag)) value else null
                }
                clazz == String::class -> {
                    // A null default already gives null for an absent key, so no contains check is
                    // needed here.
                    preferences.getString(tag, null)
                }
                else -> {
                    throw IllegalArgumentException("explicit serializer and deserializer needed for type ${KkmDeviceType::class.simpleName}")
                }
            }
        } as T?
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        if (serialize != null) {
            // The string from serialize is written directly and committed synchronously, and the
            // boolean result of commit is ignored.
            preferences.edit().putString(tag, serialize.invoke(value)).commit()
        } else {
            val clazz: KClass<*> = KkmDeviceType::class
            when (clazz) {
                Boolean::class -> preferences.setNullable<Boolean>(SharedPreferences.Editor::putBoolean, value as Boolean?)
                Int::class -> preferences.setNullable<Int>(SharedPreferences.Editor::putInt, value as Int?)
                Long::class -> preferences.setNullable<Long>(SharedPreferences.Editor::putLong, value as Long?)
                Float::class -> preferences.setNullable<Float>(SharedPreferences.Editor::putFloat, value as Float?)
                String::class -> preferences.setNullable<String>(SharedPreferences.Editor::putString, value as String?)
                else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${KkmDeviceType::class.simpleName}")
            }
        }
    }

    private fun <T> SharedPreferences.setNullable(
        setter: SharedPreferences.Editor.(String, T) -> Unit,
        value: T?
    ) {
        // Null removes the key instead of storing a sentinel, which matches the contains checks in
        // getValue, and commit runs the edit synchronously.
        edit().also { editor ->
            if (value == null) {
                editor.remove(tag)
            } else {
                editor.setter(tag, value)
            }
        }.commit()
    }
}
