package com.evdano.mobile.components.common

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegates over one SharedPreferences key each; a write is applied at once.
 */
fun SharedPreferences.long(tag: String, default: Long = 0L): ReadWriteProperty<Any, Long> =
    delegate({ getLong(tag, default) }, { putLong(tag, it) })

fun SharedPreferences.boolean(tag: String, default: Boolean = false): ReadWriteProperty<Any, Boolean> =
    delegate({ getBoolean(tag, default) }, { putBoolean(tag, it) })

fun SharedPreferences.text(tag: String, default: String): ReadWriteProperty<Any, String> =
    delegate({ getString(tag, null) ?: default }, { putString(tag, it) })

/** A value stored as its string form; [default] stands while the key is absent. */
fun <T> SharedPreferences.text(tag: String, default: T, parse: (String) -> T, format: (T) -> String): ReadWriteProperty<Any, T> =
    delegate({ getString(tag, null)?.let(parse) ?: default }, { putString(tag, format(it)) })

/** A nullable value stored as its string form; null removes nothing and is stored as null. */
fun <T> SharedPreferences.text(tag: String, parse: (String?) -> T, format: (T) -> String?): ReadWriteProperty<Any, T> =
    delegate({ parse(getString(tag, null)) }, { putString(tag, format(it)) })

/** A nullable text; an absent key reads as null. */
fun SharedPreferences.delegateNullable(tag: String): ReadWriteProperty<Any, String?> =
    delegate({ getString(tag, null) }, { putString(tag, it) })

private fun <T> SharedPreferences.delegate(
    read: SharedPreferences.() -> T,
    write: SharedPreferences.Editor.(T) -> Unit
): ReadWriteProperty<Any, T> = object : ReadWriteProperty<Any, T> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T = read()
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) = edit().apply { write(value) }.apply()
}
