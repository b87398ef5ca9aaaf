/*
 * Binds a Kotlin property to a single SharedPreferences entry keyed by tag, and returns default
 * when nothing usable is stored. A given deserialize or serialize routes that direction through a
 * stored string. Without them, both accessors fall into a when block on the fixed String::class,
 * which selects its String branch. Every write ends in a synchronous commit.
 */
package com.evdano.mobile.components.common

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PrefHelperStringDelegate11<T : Any>(
    val deserialize: ((String) -> T?)?,
    private val preferences: SharedPreferences,
    private val tag: String,
    private val default: T,
    val serialize: ((T) -> String)?
) : ReadWriteProperty<Any, T> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        if (deserialize != null) {
            // Returns default if tag is missing or if deserialize gives null for the stored text,
            // so text it cannot convert reads as default.
            return preferences.getString(tag, null)?.let { deserialize.invoke(it) } ?: default
        }

        // Matching runs against String::class itself rather than against T, so only the String
        // branch applies. There, getString returning null for a missing key leads to default.
        return when(String::class) {
            Boolean::class -> ((if(preferences.contains(tag)) {preferences.getBoolean(tag, false) } else {null}) as T?) ?: default
            Float::class -> ((if(preferences.contains(tag)) {preferences.getFloat(tag, 0f) } else {null}) as T?) ?: default
            Int::class -> ((if(preferences.contains(tag)) {preferences.getInt(tag, 0) } else {null}) as T?) ?: default
            Long::class -> ((if(preferences.contains(tag)) {preferences.getLong(tag, 0L) } else {null}) as T?) ?: default
            String::class -> ((preferences.getString(tag, null)) as T?) ?: default
            else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${String::class.simpleName}")
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        if (serialize != null) {
            preferences.edit().putString(tag, serialize.invoke(value)).commit()
            return
        }

        when(String::class) {
            Boolean::class -> preferences.set({ key: String, value: Boolean -> putBoolean(key, value) }, value as Boolean)
            Float::class -> preferences.set({ key: String, value: Float -> putFloat(key, value) }, value as Float)
            Int::class -> preferences.set({ key: String, value: Int -> putInt(key, value) }, value as Int)
            Long::class -> preferences.set({ key: String, value: Long -> putLong(key, value) }, value as Long)
            String::class -> preferences.set({ key: String, value: String -> putString(key, value) }, value as String)
            else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${String::class.simpleName}")
        }
    }

    private inline fun <T> SharedPreferences.set(
        setter: SharedPreferences.Editor.(key: String, value: T) -> Unit, value: T
    ) {
        val editor = edit()
        // Applies the caller's Editor lambda with this delegate's tag, leaving each branch above
        // to choose only the put method and the value.
        editor.setter(tag, value)
        editor.commit()
    }
}
