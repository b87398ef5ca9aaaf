/*
 * Backs a KkmConnectionType property with one SharedPreferences entry under tag, so every read and
 * write of the property goes straight to storage. getValue reads the stored string through
 * deserialize when one is given. Otherwise it picks a typed accessor by comparing the property's
 * class, and it falls back to default when nothing usable is stored. setValue mirrors this with
 * serialize or a typed Editor put, and commits each write at once.
 */
package com.evdano.mobile.components.kkm.mock

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.evdano.mobile.components.kkm.KkmConnectionType
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class KkmConnectionTypePrefDelegate(
  private val deserialize: ((String) -> KkmConnectionType?)? = null,
  private val prefs: SharedPreferences,
  private val tag: String,
  private val default: KkmConnectionType,
  private val serialize: ((KkmConnectionType) -> String)? = null
) : ReadWriteProperty<Any, KkmConnectionType> {
  /**
   * The trailing elvis covers both branches, so a missing key, a null string or a deserializer
   * that returns null all yield default.
   */
  override fun getValue(thisRef: Any, property: KProperty<*>): KkmConnectionType {
    return if (deserialize != null) {
      prefs.string?.let(deserialize)
    } else {
      // Branches are picked by equality of KClass objects, so a type that is not one of the four
      // listed primitives or String reaches the else branch and throws.
      when (KkmConnectionType::class) {
        Boolean::class -> prefs.boolean as KkmConnectionType?
        Float::class -> prefs.float as KkmConnectionType?
        Int::class -> prefs.int as KkmConnectionType?
        Long::class -> prefs.long as KkmConnectionType?
        String::class -> prefs.string as KkmConnectionType?
        else -> throw IllegalArgumentException(
          "explicit serializer and deserializer needed for type ${KkmConnectionType::class.simpleName}"
        )
      }
    } ?: default
  }

  override fun setValue(thisRef: Any, property: KProperty<*>, value: KkmConnectionType) {
    if (serialize != null) {
      // The serializer path always stores a string, which is the form the string accessor reads
      // back for deserialize.
      prefs.edit().putString(tag, serialize.invoke(value)).commit()
    } else {
      when (KkmConnectionType::class) {
        Boolean::class -> set(prefs, SharedPreferences.Editor::putBoolean, value as Boolean)
        Float::class -> set(prefs, SharedPreferences.Editor::putFloat, value as Float)
        Int::class -> set(prefs, SharedPreferences.Editor::putInt, value as Int)
        Long::class -> set(prefs, SharedPreferences.Editor::putLong, value as Long)
        String::class -> set(prefs, SharedPreferences.Editor::putString, value as String)
        else -> throw IllegalArgumentException(
          "explicit serializer and deserializer needed for type ${KkmConnectionType::class.simpleName}"
        )
      }
    }
  }

  /**
   * commit writes synchronously and its Boolean result is discarded; the annotation silences the
   * lint hint that suggests apply.
   */
  @SuppressLint("ApplySharedPref")
  private fun <T> set(
    prefs: SharedPreferences,
    setter: SharedPreferences.Editor.(key: String, value: T) -> Unit,
    value: T,
  ) {
    prefs.edit().apply { setter(tag, value) }.commit()
  }

  /**
   * takeIf with contains turns an absent key into null instead of the false placeholder, so
   * getValue can fall back to default, while a stored false still reads as false.
   */
  private val SharedPreferences.boolean
    get() = getBoolean(tag, false).takeIf { contains(tag) }

  private val SharedPreferences.float
    get() = getFloat(tag, 0f).takeIf { contains(tag) }
  private val SharedPreferences.int
    get() = getInt(tag, 0).takeIf { contains(tag) }

  private val SharedPreferences.long
    get() = getLong(tag, 0L).takeIf { contains(tag) }

  /**
   * getString already returns the null default when the key is absent, so no contains check is
   * needed.
   */
  private val SharedPreferences.string
    get() = getString(tag, null)
}
