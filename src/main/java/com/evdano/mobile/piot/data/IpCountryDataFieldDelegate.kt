/*
 * Backs a nullable IpCountryData property with a single SharedPreferences key. The value is stored
 * as the number serialize returns and rebuilt with deserialize. The stored class is fixed at Int,
 * so reads use getInt and writes use putInt. An absent key reads as null, and writing null removes
 * the key. Writes use apply instead of commit: the in-memory preferences change at once, while the
 * disk write is queued asynchronously.
 */
package com.evdano.mobile.piot.data

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Nullable [IpCountryData] preference field stored as its ordinal.
 */
class IpCountryDataFieldDelegate(
    private val deserialize: (Int?) -> IpCountryData?,
    private val preferences: SharedPreferences,
    private val tag: String,
    private val serialize: (IpCountryData?) -> Int?
) : ReadWriteProperty<Any, IpCountryData?> {

    override fun getValue(
        thisRef: Any,
        property: KProperty<*>
    ): IpCountryData? {
        // With the type fixed at Int::class the Int branch is taken, and it needs no cast because
        // the read already yields Int?.
        val type: KClass<*> = Int::class
        return when (type) {
            Boolean::class -> deserialize(
                preferences.getBoolean(
                    tag,
                    false
                ).takeIf { preferences.contains(tag) } as Int?
            )
            Float::class -> deserialize(
                preferences.getFloat(
                    tag,
                    0f
                ).takeIf { preferences.contains(tag) } as Int?
            )
            // An absent key passes null to deserialize rather than 0, so a missing value is not
            // read as the first constant. A stored 0 still maps to the first constant.
            Int::class -> deserialize(
                preferences.getInt(
                    tag,
                    0
                ).takeIf { preferences.contains(tag) }
            )
            Long::class -> deserialize(
                preferences.getLong(
                    tag,
                    0
                ).takeIf { preferences.contains(tag) } as Int?
            )
            String::class -> deserialize(
                preferences.getString(
                    tag,
                    null
                ) as Int?
            )
            else -> null
        }
    }

    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: IpCountryData?
    ) {
        val type: KClass<*> = Int::class
        when (type) {
            Boolean::class -> preferences.setNullable(
                SharedPreferences.Editor::putBoolean,
                serialize(value) as Boolean?
            )
            Float::class -> preferences.setNullable(
                SharedPreferences.Editor::putFloat,
                serialize(value) as Float?
            )
            // serialize returns null for a null value, and setNullable turns that into removing
            // the key.
            Int::class -> preferences.setNullable(
                SharedPreferences.Editor::putInt,
                serialize(value)
            )
            Long::class -> preferences.setNullable(
                SharedPreferences.Editor::putLong,
                serialize(value) as Long?
            )
            String::class -> preferences.setNullable(
                SharedPreferences.Editor::putString,
                serialize(value) as String?
            )
            else -> Unit
        }
    }

    /**
     * Builds the edit as a remove or a put and hands it to apply, so setValue returns before the
     * change is on disk.
     */
    private fun <V> SharedPreferences.setNullable(
        setter: SharedPreferences.Editor.(key: String, value: V) -> SharedPreferences.Editor,
        value: V?
    ) {
        edit()
            .run {
                if (value == null) remove(tag) else setter(this, tag, value)
            }.apply()
    }
}
