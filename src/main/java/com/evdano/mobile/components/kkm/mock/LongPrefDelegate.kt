/*
 * Persists a Long property in SharedPreferences under tag, using an optional string deserializer
 * and serializer or else typed accessors selected by class. Because the when subject is
 * Long::class, only the Long branches can match. Without converters, a read is therefore getLong
 * guarded by contains, and a write is putLong. Each write is committed immediately, and absent or
 * unparsable values read as default.
 */
package com.evdano.mobile.components.kkm.mock

import android.annotation.SuppressLint
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class LongPrefDelegate(
  private val deserialize: ((String) -> Long?)? = null,
  private val prefs: SharedPreferences,
  private val tag: String,
  private val default: Long,
  private val serialize: ((Long) -> String)? = null
) : ReadWriteProperty<Any, Long> {
  /**
   * Example with no deserializer and default 5: if the key was never written, contains is false,
   * the accessor yields null and 5 is returned, but after storing 0 the result is 0.
   */
  override fun getValue(thisRef: Any, property: KProperty<*>): Long {
    return if (deserialize != null) {
      prefs.string?.let(deserialize)
    } else {
      when (Long::class) {
        Boolean::class -> prefs.boolean as Long?
        Float::class -> prefs.float as Long?
        Int::class -> prefs.int as Long?
        Long::class -> prefs.long
        String::class -> prefs.string as Long?
        else -> throw IllegalArgumentException(
          "explicit serializer and deserializer needed for type ${Long::class.simpleName}"
        )
      }
    } ?: default
  }

  override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
    // With a serializer the number is stored as a string, so only a deserialize that understands
    // that text can read it back.
    if (serialize != null) {
      prefs.edit().putString(tag, serialize.invoke(value)).commit()
    } else {
      when (Long::class) {
        Boolean::class -> set(prefs, SharedPreferences.Editor::putBoolean, value as Boolean)
        Float::class -> set(prefs, SharedPreferences.Editor::putFloat, value as Float)
        Int::class -> set(prefs, SharedPreferences.Editor::putInt, value as Int)
        // value is already a Long here, so unlike the other branches no cast is applied.
        Long::class -> set(prefs, SharedPreferences.Editor::putLong, value)
        String::class -> set(prefs, SharedPreferences.Editor::putString, value as String)
        else -> throw IllegalArgumentException(
          "explicit serializer and deserializer needed for type ${Long::class.simpleName}"
        )
      }
    }
  }

  @SuppressLint("ApplySharedPref")
  private fun <T> set(
    prefs: SharedPreferences,
    setter: SharedPreferences.Editor.(key: String, value: T) -> Unit,
    value: T,
  ) {
    // The Editor is created, filled through the extension-function setter and committed in one
    // chain, and the Boolean result of commit is ignored.
    prefs.edit().apply { setter(tag, value) }.commit()
  }

  private val SharedPreferences.boolean
    get() = getBoolean(tag, false).takeIf { contains(tag) }

  private val SharedPreferences.float
    get() = getFloat(tag, 0f).takeIf { contains(tag) }
  private val SharedPreferences.int
    get() = getInt(tag, 0).takeIf { contains(tag) }

  /**
   * 0L is only a placeholder; takeIf drops it when tag is absent so that the default applies.
   */
  private val SharedPreferences.long
    get() = getLong(tag, 0L).takeIf { contains(tag) }

  private val SharedPreferences.string
    get() = getString(tag, null)
}
