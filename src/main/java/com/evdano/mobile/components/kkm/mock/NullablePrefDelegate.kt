/*
 * Property delegate that reads and writes a nullable KkmDeviceType under one SharedPreferences
 * key, where a missing key means null. If deserialize or serialize is given, the value is stored
 * as a string through it. Otherwise the stored kind is chosen by matching KkmDeviceType's class
 * against Boolean, Float, Int, Long and String. Each write is committed synchronously.
 */
package com.evdano.mobile.components.kkm.mock

import android.content.SharedPreferences
import com.evdano.mobile.components.kkm.KkmDeviceType
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class NullablePrefDelegate(private val deserialize: ((String?) -> KkmDeviceType?)?,
                           private val prefs: SharedPreferences,
                           private val tag: String,
                           private val serialize: ((KkmDeviceType?) -> String?)?) : ReadWriteProperty<Any, KkmDeviceType?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): KkmDeviceType? {
        if (deserialize != null) {
            // The raw string is null when the key is absent, so deserialize must accept null.
            return deserialize.invoke(prefs.getString(tag, null))
        }
        val deviceTypeClass: KClass<*> = KkmDeviceType::class
        @Suppress("UNCHECKED_CAST")
        return when (deviceTypeClass) {
            // The takeIf on contains turns the default returned for a missing key into null, so a
            // missing key and a stored false stay distinct.
            Boolean::class -> prefs.getBoolean(tag, false).takeIf { prefs.contains(tag) } as KkmDeviceType?
            Float::class -> prefs.getFloat(tag, 0f).takeIf { prefs.contains(tag) } as KkmDeviceType?
            Int::class -> prefs.getInt(tag, 0).takeIf { prefs.contains(tag) } as KkmDeviceType?
            Long::class -> prefs.getLong(tag, 0).takeIf { prefs.contains(tag) } as KkmDeviceType?
            String::class -> prefs.getString(tag, null) as KkmDeviceType? //check contains inside
            else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${KkmDeviceType::class.simpleName}")
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: KkmDeviceType?) {
        if (serialize != null) {
            // A null from serialize is passed straight to putString, which on Android clears the
            // key, so the next read gets null.
            prefs.edit().putString(tag, serialize.invoke(value)).commit()
            return
        }
        val deviceTypeClass: KClass<*> = KkmDeviceType::class
        when (deviceTypeClass) {
            Boolean::class -> setNullable(prefs, SharedPreferences.Editor::putBoolean, value as Boolean?)
            Float::class -> setNullable(prefs, SharedPreferences.Editor::putFloat, value as Float?)
            Int::class -> setNullable(prefs, SharedPreferences.Editor::putInt, value as Int?)
            Long::class -> setNullable(prefs, SharedPreferences.Editor::putLong, value as Long?)
            String::class -> setNullable(prefs, SharedPreferences.Editor::putString, value as String?)
            else -> throw IllegalArgumentException("explicit serializer and deserializer needed for type ${KkmDeviceType::class.simpleName}")
        }
    }

    /**
     * Removes the key for a null value and otherwise writes it with the given typed editor setter,
     * so a null written is read back as null.
     */
    private fun <T> setNullable(prefs: SharedPreferences,
                                setter: SharedPreferences.Editor.(key: String, value: T) -> Unit,
                                value: T?) {
        prefs.edit().apply {
            val tagLocal = tag
            if (value == null) remove(tagLocal) else setter(tagLocal, value)
        }.commit()
    }
}
