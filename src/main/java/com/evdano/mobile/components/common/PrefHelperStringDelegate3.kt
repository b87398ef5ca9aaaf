/*
 * Keeps a String property in SharedPreferences under tag as a Kotlin property delegate. A read
 * passes the stored string through the optional deserialize lambda, and yields default when the
 * key is absent or the lambda gives null. Without that lambda, the plain stored string or default
 * is returned. A write stores the serialize lambda's output when that lambda is set, otherwise the
 * unchanged value via set, and commits before returning.
 */
package com.evdano.mobile.components.common

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class PrefHelperStringDelegate3(
        private val deserialize: (String.() -> String?)?,
        private val sharedPrefs: SharedPreferences,
        private val tag: String,
        private val default: String,
        private val serialize: (String.() -> String)?
) : ReadWriteProperty<Any, String> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String {
        // The stored type is String, so only the String branch is ever taken.
        val type: KClass<*> = String::class
        // With deserialize set, both branches of the if produce a non-null String, so the elvis
        // fallback to the when runs only when deserialize is null.
        return deserialize?.let {
            val value = sharedPrefs.getString(tag, null)
            if (value != null) {
                value.it() ?: default
            } else {
                default
            }
        } ?: when (type) {
            Boolean::class -> sharedPrefs.getBoolean(tag, false).takeIf { sharedPrefs.contains(tag) } as String? ?: default
            Float::class -> sharedPrefs.getFloat(tag, 0f).takeIf { sharedPrefs.contains(tag) } as String? ?: default
            Int::class -> sharedPrefs.getInt(tag, 0).takeIf { sharedPrefs.contains(tag) } as String? ?: default
            Long::class -> sharedPrefs.getLong(tag, 0).takeIf { sharedPrefs.contains(tag) } as String? ?: default
            String::class -> sharedPrefs.getString(tag, null) ?: default
            else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${String::class.simpleName}")
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        serialize?.let {
            sharedPrefs.edit().putString(tag, value.it()).commit()
            // This non-local return exits setValue, so the serialized string stays stored instead
            // of being replaced by the raw value below.
            return
        }

        val type: KClass<*> = String::class
        when (type) {
            Boolean::class -> set(sharedPrefs, { k, v: Boolean -> putBoolean(k, v) }, value as Boolean)
            Float::class -> set(sharedPrefs, { k, v: Float -> putFloat(k, v) }, value as Float)
            Int::class -> set(sharedPrefs, { k, v: Int -> putInt(k, v) }, value as Int)
            Long::class -> set(sharedPrefs, { k, v: Long -> putLong(k, v) }, value as Long)
            String::class -> set(sharedPrefs, { k, v: String -> putString(k, v) }, value)
            else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${String::class.simpleName}")
        }
    }

    /**
     * Each call uses its own editor and a synchronous commit; the commit result is ignored, so a
     * write failure is not reported to the caller.
     */
    private fun <T> set(sharedPrefs: SharedPreferences, setter: SharedPreferences.Editor.(String, T) -> Unit, value: T) {
        sharedPrefs.edit().apply {
            setter(tag, value)
            commit()
        }
    }
}
